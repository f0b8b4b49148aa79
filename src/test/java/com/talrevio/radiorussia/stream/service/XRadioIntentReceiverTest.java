/*
 * Checks which service command the broadcast receiver starts for media-button keys and for the
 * noisy-audio broadcast, given the playback state and ad mode held in the shared MusicDataManager
 * singleton. Each case calls onReceive directly and reads back the service start it caused. setUp
 * resets the singleton and turns ad mode off, so no case depends on another.
 */
package com.talrevio.radiorussia.stream.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MusicDataManager;

@RunWith(RobolectricTestRunner.class)
public class XRadioIntentReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MusicDataManager data = MusicDataManager.getInstance();
    private final String pkg = app.getPackageName();

    @Before
    public void setUp() {
        data.release();
        data.setAdMode(false);
    }

    /** The service command the receiver starts for the broadcast, or null. */
    private String commandFor(Intent broadcast) {
        // getNextStartedService consumes the queued start, so each call sees only what this
        // broadcast started, or null if it started nothing.
        new XRadioIntentReceiver().onReceive(app, broadcast);
        Intent started = shadowOf(app).getNextStartedService();
        return started == null ? null : started.getAction();
    }

    private static Intent key(int code) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Test
    public void mediaButtonsBecomeServiceCommandsOnKeyDownAndNextIsDroppedInAdMode() {
        // With the singleton just released, the play key gives the plain play command.
        assertEquals(pkg + ".action.ACTION_PLAY", commandFor(key(KeyEvent.KEYCODE_MEDIA_PLAY)));

        data.setState(PlaybackStateCompat.STATE_PLAYING);
        // While playing, the pause key maps to toggle rather than to a pause command.
        assertEquals(pkg + ".action.ACTION_TOGGLE_PLAYBACK", commandFor(key(KeyEvent.KEYCODE_MEDIA_PAUSE)));
        assertEquals(pkg + ".action.ACTION_NEXT", commandFor(key(KeyEvent.KEYCODE_MEDIA_NEXT)));
        // A key-up starts nothing, so each press is handled only once.
        assertNull(commandFor(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT))));

        data.setAdMode(true);
        // In ad mode the next key is dropped.
        assertNull(commandFor(key(KeyEvent.KEYCODE_MEDIA_NEXT)));
    }

    @Test
    public void headphonesUnpluggedPauseAPlayingStreamOnly() {
        data.setState(PlaybackStateCompat.STATE_PAUSED);
        // The noisy broadcast pauses, through toggle, only a playing stream; a paused stream gets
        // no command, since toggling would resume it.
        assertNull(commandFor(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));

        data.setState(PlaybackStateCompat.STATE_PLAYING);
        assertEquals(pkg + ".action.ACTION_TOGGLE_PLAYBACK",
                commandFor(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));
    }
}
