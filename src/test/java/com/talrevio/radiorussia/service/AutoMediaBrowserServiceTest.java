/*
 * Creates AutoMediaBrowserService under Robolectric and checks it as a media browser. It checks
 * the root it gives a client package, that its session turns active only once playback starts, and
 * that a subscribed browser receives an empty child list for the root. The private fields
 * mediaSession and playbackController are read by reflection through field(), so renaming them
 * breaks these tests with NoSuchFieldException. Playback state lives in the MusicDataManager
 * singleton, which the first test fills before the service is created.
 */
package com.talrevio.radiorussia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.talrevio.radiorussia.model.RadioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.MusicDataManager;

@RunWith(RobolectricTestRunner.class)
public class AutoMediaBrowserServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void givesRootAndItsSessionIsActiveWhilePlaying() throws Exception {
        RadioModel station = new RadioModel();
        station.setId(1);
        station.setPath("http://127.0.0.1:1/radio/stream/one");
        // ShadowMediaPlayer needs media info for a data source before it can play it. Here that is
        // a duration of 600000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(station.getPath()),
                new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // One station is set as the playlist and selected, so that play has a current item.
        MusicDataManager.getInstance().setPlaylist(List.of(station));
        MusicDataManager.getInstance().selectModel(station);

        AutoMediaBrowserService service = Robolectric.buildService(AutoMediaBrowserService.class).create().get();
        // onGetRoot is called directly with a client package, uid 1 and no hints.
        assertEquals("root", service.onGetRoot("com.google.android.projection.gearhead", 1, null).getRootId());
        MediaSessionCompat session = (MediaSessionCompat) field(service, "mediaSession");
        assertFalse(session.isActive());

        // What the session receives from Auto's play button (Robolectric does not route transport controls).
        ((MediaSessionCompat.Callback) field(service, "playbackController")).onPlay();
        // Runs whatever the play callback posted to the main looper before state is checked.
        ShadowLooper.idleMainLooper();

        assertTrue(MusicDataManager.getInstance().isPlaying());
        assertTrue(session.isActive());
    }

    @Test
    public void aSubscribedClientGetsAnEmptyRootList() {
        AutoMediaBrowserService service = Robolectric.buildService(AutoMediaBrowserService.class).create().get();
        ComponentName name = new ComponentName(app, AutoMediaBrowserService.class);
        // Routes bindService for this component to the binder the created service returns, so the
        // browser connects to this very instance.
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        // Collects either the child list or "error", so the final check can tell an empty list
        // apart from a failure or a missing callback.
        List<Object> loaded = new ArrayList<>();
        MediaBrowserCompat browser = new MediaBrowserCompat(app, name, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // Connecting completes through the main looper, and MediaBrowserCompat.getRoot throws
        // IllegalStateException until it has connected.
        ShadowLooper.idleMainLooper();
        browser.subscribe(browser.getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                loaded.add(children);
            }

            @Override
            public void onError(@NonNull String parentId) {
                loaded.add("error");
            }
        });
        ShadowLooper.idleMainLooper();

        // Exactly one callback, carrying an empty list.
        assertEquals(List.of(List.of()), loaded);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared by the runtime class itself, not by its
        // superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
