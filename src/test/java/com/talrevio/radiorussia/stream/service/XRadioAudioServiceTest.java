/*
 * Drives the playback service through its start commands under Robolectric and checks three
 * things: the shared MusicDataManager singleton, the broadcasts the app sent, and the service's
 * shadow. Before each test, setUp resets the singleton and rebuilds a three-station playlist on
 * the HTTP test server, so no test sees state left by another. Commands go through send, which
 * idles the main looper so that posted work has run before the assertions. broadcastActions reads
 * the KEY_ACTION extra of every broadcast sent so far.
 */
package com.talrevio.radiorussia.stream.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import com.talrevio.radiorussia.model.RadioModel;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import stubs.server.StandInServerRule;
import unnamed.AppPrefs;
import unnamed.MediaPlaybackController;
import unnamed.MusicDataManager;

@RunWith(RobolectricTestRunner.class)
public class XRadioAudioServiceTest {

    /**
     * As a class rule, it starts one server for all tests here and sets the radio.server property
     * before any test runs; station paths are built from its base URL.
     */
    @ClassRule
    public static final StandInServerRule standIn = new StandInServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The service updates this same singleton, which is why the tests can assert on it and why
     * setUp must reset it first.
     */
    private final MusicDataManager data = MusicDataManager.getInstance();
    private final RadioModel[] stations = new RadioModel[3];
    private XRadioAudioService service;

    @Before
    public void setUp() {
        // Resets the singleton before this test fills it again.
        data.release();
        for (int i = 0; i < stations.length; i++) {
            stations[i] = new RadioModel();
            stations[i].setId(i + 1);
            stations[i].setName("Station " + (i + 1));
            // Each path differs only in its last digit, so the shadow player and the failure test
            // can tell the three sources apart.
            stations[i].setPath(standIn.server.baseUrl() + "/radio/stream/5e0a0001-7c1d-4b2a-9f00-00000000010" + (i + 1));
            // Registers each source with the shadow player, giving a 600000 ms duration and no
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stations[i].getPath()),
                    new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
        data.setPlaylist(List.of(stations));
        // PLAY starts the selected station, so PLAY in these tests starts station 1 unless a test
        // selects another first.
        data.selectModel(stations[0]);
        // Only create() is run; commands reach the service through send, not through startService.
        service = Robolectric.buildService(XRadioAudioService.class).create().get();
    }

    private void send(String action) {
        // Command actions are the package name plus a suffix; flags 0 and start id 1 are the same
        // for every command.
        service.onStartCommand(new Intent(app.getPackageName() + action), 0, 1);
        // Runs everything the command posted to the main looper, so state and broadcasts are
        // settled when send returns.
        ShadowLooper.idleMainLooper();
    }

    private List<String> broadcastActions() {
        // The list covers the whole test, so contains also matches actions broadcast by earlier
        // sends; these actions carry no package prefix, unlike the command actions.
        return shadowOf(app).getBroadcastIntents().stream()
                .map(i -> i.getStringExtra("KEY_ACTION")).collect(Collectors.toList());
    }

    @Test
    public void playBroadcastsPlayingAndTogglePausesAndResumes() {
        send(".action.ACTION_PLAY");
        assertTrue(data.isPlaying());
        assertTrue(broadcastActions().contains(".action.ACTION_PLAY"));
        // While playing, the foreground notification offers three actions.
        assertEquals(3, shadowOf(service).getLastForegroundNotification().actions.length);

        // Toggling from playing pauses and broadcasts PAUSE; a second toggle resumes.
        send(".action.ACTION_TOGGLE_PLAYBACK");
        assertTrue(data.isPaused());
        assertTrue(broadcastActions().contains(".action.ACTION_PAUSE"));
        send(".action.ACTION_TOGGLE_PLAYBACK");
        assertTrue(data.isPlaying());
    }

    @Test
    public void aHeadsetStopKeyStopsPlaybackOnce() throws Exception {
        send(".action.ACTION_PLAY");
        // Delivered as the system delivers a key to the session (Robolectric does not route media buttons).
        MediaSession session = (MediaSession) ((MediaSessionCompat) field(service, "mediaSession")).getMediaSession();
        // mCbStub is the framework session's binder callback; calling onMediaButton on it takes
        // the path of a system-dispatched key, ending in the compat session's callback; the
        // numbers fill the caller and sequence parameters.
        Object systemSide = field(session, "mCbStub");
        systemSide.getClass().getMethod("onMediaButton", String.class, int.class, int.class, Intent.class, int.class, ResultReceiver.class)
                .invoke(systemSide, "com.android.bluetooth", 0, 1002, new Intent(Intent.ACTION_MEDIA_BUTTON)
                        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP)), 0, null);
        // Lets the session's handler deliver the key before the checks.
        ShadowLooper.idleMainLooper();

        assertFalse(data.isPlaying());
        // Exactly one STOP broadcast, so a second stop for the same key fails this count.
        assertEquals(1, broadcastActions().stream().filter(".action.ACTION_STOP"::equals).count());
    }

    @Test
    public void nextOnLastWrapsToFirstAndPreviousOnFirstToLast() {
        // With three stations, index 2 is the last, so NEXT must wrap to index 0 and PREVIOUS from
        // there back to 2; both also start playback without a prior PLAY.
        data.selectModel(stations[2]);
        send(".action.ACTION_NEXT");
        assertEquals(stations[0], data.getCurrentModel());
        assertTrue(data.isPlaying());

        send(".action.ACTION_PREVIOUS");
        assertEquals(stations[2], data.getCurrentModel());
        assertTrue(data.isPlaying());
    }

    @Test
    public void sleepTimerStopsPlaybackWhenItRunsOut() {
        // A sleep time of 1, with playback still on at 59 s and off at 60 s, shows that the value
        // is read as minutes.
        AppPrefs.setTimeSleep(app, 1);
        send(".action.ACTION_PLAY");
        // idleFor advances the looper's clock and runs the tasks that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(data.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(data.isPlaying());
        assertTrue(broadcastActions().contains(".action.ACTION_STOP"));
        // Running out also stops the service itself, not just the player.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aFailingStationMovesOnAndStopsOnceAllHaveFailed() {
        // Only station 1's source throws on setDataSource, so PLAY must fall through to station 2
        // and leave it playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(stations[0].getPath()), new IOException("gone"));
        send(".action.ACTION_PLAY");
        assertEquals(stations[1], data.getCurrentModel());
        assertTrue(data.isPlaying());

        // Now every source fails, station 1 included, so PLAY must give up and broadcast STOP
        // rather than keep moving round the playlist.
        for (RadioModel station : stations) {
            ShadowMediaPlayer.addException(DataSource.toDataSource(station.getPath()), new IOException("gone"));
        }
        send(".action.ACTION_PLAY");
        assertFalse(data.isPlaying());
        assertTrue(broadcastActions().contains(".action.ACTION_STOP"));
    }

    @Test
    public void recordingWritesTheStreamAndBroadcastsTheFinish() throws Exception {
        byte[] stream;
        // Reads the full stream straight from the test server to get the bytes the recording must
        // match.
        try (InputStream in = new URL(stations[0].getPath()).openStream()) {
            stream = in.readAllBytes();
        }
        send(".action.ACTION_PLAY");
        send(".action.ACTION_RECORD_START");
        assertTrue(data.isRecording());
        File folder = MediaPlaybackController.getRecordingsFolder(app);
        // The file is written in real time rather than by the looper idling that send does, so the
        // test polls up to 100 times at 50 ms, about 5 seconds, until a file exists at least as
        // long as the stream.
        for (int i = 0; i < 100 && (folder.list().length == 0 || folder.listFiles()[0].length() < stream.length); i++) {
            Thread.sleep(50);
        }
        File[] files = folder.listFiles();
        assertEquals(1, files.length);

        send(".action.ACTION_RECORD_STOP");
        assertFalse(data.isRecording());
        // Finds the finish event by its KEY_ACTION extra; get throws if none was sent.
        Intent finish = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> ".action.ACTION_RECORD_FINISH".equals(i.getStringExtra("KEY_ACTION")))
                .findFirst().get();
        // Player events share one broadcast action, the package name plus ACTION_BROADCAST_PLAYER;
        // KEY_ACTION names the event and value holds its data, here the recording's absolute path.
        assertEquals(app.getPackageName() + ".action.ACTION_BROADCAST_PLAYER", finish.getAction());
        assertEquals(files[0].getAbsolutePath(), finish.getStringExtra("value"));
        // Byte-for-byte equality shows the whole stream reached the file.
        assertArrayEquals(stream, Files.readAllBytes(files[0].toPath()));
    }

    /**
     * getDeclaredField looks only at the object's own runtime class, not its superclasses, so a
     * field declared higher up would throw NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
