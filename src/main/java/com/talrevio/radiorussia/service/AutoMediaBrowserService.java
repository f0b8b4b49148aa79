/*
 * Runs a media browser service that creates a MediaSessionCompat, publishes its token to browsing
 * clients and hands the session's transport controls to a MediaPlaybackController. That controller
 * reports back through a PlaybackCallback, and only its playback-state updates are acted on: they
 * switch the session active or inactive. Browsing offers one fixed root whose child list is always
 * empty. The session and controller are built in onCreate and released in onDestroy.
 */
package com.talrevio.radiorussia.service;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediaPlaybackController;
import unnamed.PlaybackCallback;
import unnamed.PlayerEvents;

public class AutoMediaBrowserService extends MediaBrowserServiceCompat {

    private MediaSessionCompat mediaSession;
    private MediaPlaybackController playbackController;

    @Override
    public void onCreate() {
        super.onCreate();
        // Setup media session here
        mediaSession = new MediaSessionCompat(this, "AutoMediaBrowserService");
        // Publishing the token here lets connecting clients reach this session through the browser
        // connection.
        setSessionToken(mediaSession.getSessionToken());
        // Of the four callbacks, only the playback-state change does anything; player events, stop
        // and status messages are ignored.
        PlaybackCallback callback = new PlaybackCallback() {
            @Override
            public void onPlayerEvent(@NonNull PlayerEvents.Event event) {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onStatusMessage(@NonNull String message) {

            }

            @Override
            public void onPlaybackStateChanged(@NonNull PlaybackStateCompat playbackStateCompat) {
                // Only STATE_NONE deactivates the session, so paused or stopped states still leave
                // it active.
                mediaSession.setActive(playbackStateCompat.getState() != PlaybackStateCompat.STATE_NONE);
            }
        };
        // The controller is built after the callback, because the callback reads the mediaSession
        // field already assigned above.
        playbackController = new MediaPlaybackController(this, mediaSession, callback);
        // The controller takes the session's transport controls (play, pause, skip, ...).
        mediaSession.setCallback(playbackController);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release media session resources here
        if (mediaSession != null) {
            mediaSession.release();
        }
        // Each field is checked for null separately, so one can be released even if the other was
        // never created.
        if (playbackController != null) {
            playbackController.release();
        }
    }


    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Return the root of the media browser tree
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>()); // No browsable children are offered
    }

}
