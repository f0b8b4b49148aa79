/*
 * Declares the events MediaPlaybackController sends to its service. Only onPlaybackStateChanged
 * must be implemented; every default method does nothing, so a listener overrides just the events
 * it needs.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

/** What MediaPlaybackController reports to its service; every event but the state change is optional. */
public interface PlaybackCallback {

    void onPlaybackStateChanged(@NonNull PlaybackStateCompat state);

    /** The playing item's info; null when it is cleared for a new stream. */
    default void onInfoChanged(PlayerEvents.Metadata info) {
    }

    default void onLoadingDone() {
    }

    default void onCoverArtChanged(String uri) {
    }

    default void onPlayerEvent(@NonNull PlayerEvents.Event event) {
    }

    default void onStop() {
    }

    default void onStatusMessage(@NonNull String message) {
    }
}
