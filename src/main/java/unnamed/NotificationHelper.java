/*
 * Builds a media-style playback notification from MusicDataManager's current model and a playback
 * state, with three actions shown in compact view. Each button and the swipe-away send broadcasts
 * whose action is the package name plus a suffix. Tapping the notification opens the app's launch
 * activity. The notification is returned rather than posted, and it is tied to the channel named
 * by CHANNEL_ID.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.music.model.YPYMusicModel;

/**
 * Builds the playback notification on the service's channel: the current station, with
 * play/pause, next and stop buttons that reach XRadioIntentReceiver.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "radio_playback_channel";

    private final Context context;
    private final MediaPlaybackController player;

    public NotificationHelper(Context context, MediaPlaybackController player) {
        this.context = context;
        this.player = player;
    }

    /** A null state means the player's own; a null token leaves the session out. */
    public Notification buildNotification(@Nullable PlaybackStateCompat state,
                                          @Nullable MediaSessionCompat.Token token) {
        // A passed state is used when there is one; otherwise the controller's own playing flag
        // decides the play/pause button.
        boolean playing = state != null ? state.getState() == PlaybackStateCompat.STATE_PLAYING
                : player.isPlaying();
        YPYMusicModel model = MusicDataManager.getInstance().getCurrentModel();
        // Indices 0, 1 and 2 are the three addAction calls below, in order: play/pause, next,
        // stop.
        MediaStyle style = new MediaStyle().setShowActionsInCompactView(0, 1, 2);
        if (token != null) style.setMediaSession(token);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(model != null ? model.getName() : context.getString(R.string.app_name))
                .setContentText(MusicDataManager.getInstance().isPrepared() ? null
                        : context.getString(R.string.info_loading))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setDeleteIntent(actionIntent(".action.ACTION_STOP"))
                .addAction(playing ? R.drawable.ic_pause_white_36dp : R.drawable.ic_play_arrow_white_36dp,
                        context.getString(playing ? R.string.title_pause : R.string.play),
                        actionIntent(".action.ACTION_TOGGLE_PLAYBACK"))
                .addAction(R.drawable.ic_skip_next_white_36dp, context.getString(R.string.title_next),
                        actionIntent(".action.ACTION_NEXT"))
                .addAction(R.drawable.ic_close_white_24dp, context.getString(R.string.title_stop),
                        actionIntent(".action.ACTION_STOP"))
                .setStyle(style);
        // getLaunchIntentForPackage returns null when the package has no launcher activity;
        // tapping the notification then opens nothing.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, flags()));
        }
        return builder.build();
    }

    /** A broadcast of the package's action, as XRadioIntentReceiver expects it. */
    private PendingIntent actionIntent(String action) {
        Intent intent = new Intent(context.getPackageName() + action).setPackage(context.getPackageName());
        // The action's hash is the request code, so each action gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes an existing one instead of leaving its old extras.
        return PendingIntent.getBroadcast(context, action.hashCode(), intent, flags());
    }

    private static int flags() {
        // FLAG_IMMUTABLE is added only when VersionUtils reports that it is required.
        return PendingIntent.FLAG_UPDATE_CURRENT
                | (VersionUtils.isImmutableFlagRequired() ? PendingIntent.FLAG_IMMUTABLE : 0);
    }
}
