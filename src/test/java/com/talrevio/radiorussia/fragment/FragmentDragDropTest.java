/*
 * Robolectric tests for the player panel that MainActivity hosts, whose views are reached through
 * main.getPlayer(). setUp builds two stations and starts playing the second, then clears the list
 * of started services. Each test therefore begins with station 2 current and an empty service
 * queue. Buttons are checked by the service intents they start, which nextAction reads in order.
 * Effects on the service side are checked by building XRadioAudioService, passing it those
 * intents, and moving the main looper's clock forward.
 */
package com.talrevio.radiorussia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.PicassoProvider;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.RadioApplication;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.stream.service.XRadioAudioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;
import unnamed.AppPrefs;
import unnamed.MusicDataManager;
import unnamed.PlayerEvents;

@RunWith(RobolectricTestRunner.class)
public class FragmentDragDropTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A singleton shared by the activity, the service and the tests. setUp calls release() on it
     * before building anything.
     */
    private final MusicDataManager data = MusicDataManager.getInstance();
    private final ArrayList<RadioModel> stations = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() {
        // The tabs' lists ask a closed local port, never a real server.
        System.setProperty("radio.server", "http://127.0.0.1:9");
        data.release();
        ((RadioApplication) app).playerStyle = 1;
        for (int i = 1; i <= 2; i++) {
            RadioModel station = new RadioModel();
            station.setId(i);
            station.setName("Station " + i);
            station.setPath("http://127.0.0.1:9/radio/" + i);
            stations.add(station);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 makes station 2 current within a two-station list, which the pager's current
        // item and the bar's text then show.
        main.startPlayingList(stations.get(1), stations);
        ShadowLooper.idleMainLooper();
        // Forgets the service starts that opening and playing caused, so each nextAction returns
        // only what the test's own clicks started.
        shadowOf(main).clearStartedServices();
    }

    @Test
    public void showsTheStationAndItsTrackAndOpensFromTheBar() {
        PlayerEvents.TrackInfo info = new PlayerEvents.Metadata();
        info.title = "Song";
        info.artist = "Singer";
        // New track info only reaches the panel through the broadcast that follows.
        data.setTrackInfo(info);
        broadcast(".action.ACTION_UPDATE_INFO");

        assertEquals("Station 2", text(R.id.tv_radio_name));
        assertEquals("Song", text(R.id.tv_drag_song));
        assertEquals("Singer", text(R.id.tv_drag_singer));
        assertEquals(1, ((ViewPager) view(R.id.viewpager)).getCurrentItem());
        TextView bar = main.binding.layoutTotalDragDrop.layoutSmallControl;
        assertEquals("Station 2", bar.getText().toString());
        bar.performClick();
        assertTrue(main.isPlayerExpanded());
        // The close button is tapped through the activity's touch dispatch rather than
        // performClick. It only works after layout has given the button a position and size, which
        // tap() idles for first.
        tap(view(R.id.btn_close));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, main.binding.layoutTotalDragDrop.fragmentDragDrop.getVisibility());
    }

    @Test
    public void playStartsWhenNothingIsPreparedAndTogglesOtherwise() {
        // Before anything is prepared, the play button asks for ACTION_PLAY. After
        // setPrepared(true), the same button asks for ACTION_TOGGLE_PLAYBACK.
        click(R.id.fb_play);
        assertEquals(".action.ACTION_PLAY", nextAction());
        data.setPrepared(true);
        click(R.id.fb_play);
        assertEquals(".action.ACTION_TOGGLE_PLAYBACK", nextAction());
    }

    @Test
    public void nextAndPreviousSendTheirActions() {
        click(R.id.btn_next);
        assertEquals(".action.ACTION_NEXT", nextAction());
        click(R.id.btn_prev);
        assertEquals(".action.ACTION_PREVIOUS", nextAction());
    }

    @Test
    public void recordAsksForThePermissionThenRecordsAndShowsTheTimer() {
        click(R.id.btn_record);
        // Without the permission, the first click only requests it with the activity's request
        // code and starts no service.
        assertEquals(1001, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(main).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        click(R.id.btn_record);
        Intent record = shadowOf(main).getNextStartedService();
        // ShadowMediaPlayer needs media info registered for this path before it can prepare. The
        // arguments give a 600,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stations.get(1).getPath()),
                new ShadowMediaPlayer.MediaInfo(600_000, 0));
        XRadioAudioService service = Robolectric.buildService(XRadioAudioService.class).create().get();
        // Playing first gives the service a stream, and the record intent taken from the activity
        // follows it under the next start id.
        service.onStartCommand(new Intent(app.getPackageName() + ".action.ACTION_PLAY"), 0, 1);
        ShadowLooper.idleMainLooper();
        service.onStartCommand(record, 0, 2);
        ShadowLooper.idleMainLooper();

        assertTrue(data.isRecording());
        assertEquals(View.VISIBLE, view(R.id.tv_info_record).getVisibility());
        // The timer reads 00:01 right after recording begins. Two seconds more on the looper's
        // clock, at one tick per second, bring it to 00:03.
        assertEquals(main.getString(R.string.format_recording_files, "00:01"), text(R.id.tv_info_record));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(main.getString(R.string.format_recording_files, "00:03"), text(R.id.tv_info_record));
    }

    @Test
    public void aLikeStoresTheStationAsAFavouriteAndAnUnlikeRemovesIt() {
        click(R.id.btn_favorite);
        // favorites() parses the stored JSON. One like stores station 2 alone, and a second click
        // leaves an empty list.
        assertEquals(List.of(stations.get(1)), favorites());
        click(R.id.btn_favorite);
        assertEquals(List.of(), favorites());
    }

    @Test
    public void theSleepDialogStoresTheMinutesAndTheCountdownShows() {
        click(R.id.btnSleep);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seek_sleep)).setProgress(30);
        assertEquals("30 minutes", ((TextView) dialog.findViewById(R.id.tv_sleep_timer)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(30, AppPrefs.getTimeSleep(app));

        XRadioAudioService service = Robolectric.buildService(XRadioAudioService.class).create().get();
        // The dialog's confirm started a service intent. It is given to a freshly built service,
        // and one second on the clock turns 30:00 into 29:59.
        service.onStartCommand(shadowOf(main).getNextStartedService(), 0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, view(R.id.tv_sleep_timer).getVisibility());
        assertEquals("29:59", text(R.id.tv_sleep_timer));
    }

    @Test
    public void aTapOnTheSongCopiesIt() {
        PlayerEvents.TrackInfo info = new PlayerEvents.Metadata();
        info.title = "Song";
        data.setTrackInfo(info);
        broadcast(".action.ACTION_UPDATE_INFO");

        click(R.id.tv_drag_song);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("Song", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.info_copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void draggingTheVolumeBarSetsTheMusicVolume() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The volume starts at 1, so the drag has to raise it. The bar is laid out 1000 px wide,
        // so touches at x 100 and 800 fall at 10% and 80% of its width.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        SeekBar bar = (SeekBar) view(R.id.seekBar_volume);
        bar.layout(0, 0, 1000, 40);
        touch(bar, MotionEvent.ACTION_DOWN, 100);
        touch(bar, MotionEvent.ACTION_MOVE, 800);
        touch(bar, MotionEvent.ACTION_UP, 800);

        assertTrue(bar.getProgress() > 1);
        assertEquals(bar.getProgress(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void anEpisodeDownloadsIntoTheDownloadsFolder() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            RadioModel episode = stations.get(1);
            // Marking the station as a podcast and pointing it at the server lets the download
            // button fetch it.
            episode.setPodCast(true);
            episode.setPath(server.baseUrl() + "/radio/stream/5e0a0001-7c1d-4b2a-9f00-000000000101");
            click(R.id.btn_download);
            // The download runs on other threads. The loop polls up to 100 times at 50 ms, about 5
            // s, and then idles so the toast and button state posted back to the main thread take
            // effect.
            for (int i = 0; i < 100 && !main.downloadManager.isDownloaded(episode); i++) {
                Thread.sleep(50);
            }
            ShadowLooper.idleMainLooper();
            assertTrue(main.downloadManager.isDownloaded(episode));
            assertEquals(main.getString(R.string.title_downloaded_podcast), ShadowToast.getTextOfLatestToast());
            assertFalse(view(R.id.layout_download).isEnabled());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBlurredArtworkThatFailsAfterTheAppClosedIsIgnored() throws Exception {
        // The host creates the manifest's providers, as a device does at the app's start.
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        ((RadioApplication) app).playerStyle = 4;
        // The port is closed, so the blurred-artwork load is bound to fail. Style 4 is set before
        // the activity is built.
        stations.get(1).setArtWork("http://127.0.0.1:9/art.png");
        ActivityController<MainActivity> closing = Robolectric.buildActivity(MainActivity.class).setup();
        closing.get().startPlayingList(stations.get(1), stations);
        ShadowLooper.idleMainLooper();
        // The activity is destroyed while the image request is still pending. The test passes if
        // the failure arriving later throws nothing.
        closing.pause().stop().destroy();
        // Picasso's failure comes on the main thread, after its retries and batching delays.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private View view(int id) {
        // Each lookup goes through the player fragment's current view, so it still works after the
        // panel is rebuilt.
        return main.getPlayer().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The event's y of 20 is the middle of the 40 px tall bar laid out in the volume test.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 20, 0));
    }

    /** A finger's tap on the screen at the view's centre, given to the window. */
    private void tap(View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The centre is in screen coordinates, matching what the activity's dispatch expects.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private String nextAction() {
        // Started actions are the package name followed by ".action.…". Cutting off the prefix
        // leaves the part the tests compare. If no service was started, this throws.
        return shadowOf(main).getNextStartedService().getAction().substring(app.getPackageName().length());
    }

    private void broadcast(String action) {
        // The player broadcast carries the real action in its KEY_ACTION extra. Idling delivers it
        // to the panel's receiver.
        app.sendBroadcast(new Intent(app.getPackageName() + ".action.ACTION_BROADCAST_PLAYER").putExtra("KEY_ACTION", action));
        ShadowLooper.idleMainLooper();
    }

    private List<RadioModel> favorites() {
        // The TypeToken keeps the element type so Gson builds RadioModel objects rather than maps.
        return new Gson().fromJson(AppPrefs.getFavoriteStations(app), new TypeToken<ArrayList<RadioModel>>() { }.getType());
    }
}
