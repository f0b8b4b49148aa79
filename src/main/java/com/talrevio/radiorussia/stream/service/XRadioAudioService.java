/*
 * Runs radio playback as a foreground media browser service that owns a media session, a player
 * controller built on that session, a notification helper and a Wi-Fi lock, all set up in
 * onCreate. Commands arrive either as package-prefixed intent actions in onStartCommand or as
 * media session callbacks, and each is turned into a call on the player. The player reports back
 * through PlaybackListener. It pushes each new state to the session, posts or promotes the
 * foreground notification, and rebroadcasts the event to the app as one shared broadcast action
 * that carries a KEY_ACTION extra. Three handlers hold the service's pending timer work, and
 * stopPlayback clears all of them before the service stops itself.
 */
package com.talrevio.radiorussia.stream.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.music.model.YPYMusicModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import unnamed.DebugLog;
import unnamed.MediaPlaybackController;
import unnamed.MusicDataManager;
import unnamed.NotificationHelper;
import unnamed.NowPlayingManager;
import unnamed.PlaybackCallback;
import unnamed.PlayerEvents;
import unnamed.VersionUtils;

public class XRadioAudioService extends MediaBrowserServiceCompat {
    private static final String TAG = "XRadioAudioService";
    /**
     * Created in initMediaSession together with the session, so it stays null if that setup
     * throws; the null checks below guard that case.
     */
    private MediaPlaybackController player;

    private MediaSessionCompat mediaSession;
    private NotificationManager notificationManager;
    private NotificationHelper notificationHelper;
    /**
     * Drives the sleep-timer countdown, one posted message per second.
     */
    private final Handler sleepHandler = new Handler();
    /**
     * Runs the once-per-second position poll; it is cleared on pause, connecting, buffering and
     * stop so polling ends with playback.
     */
    private final Handler positionHandler = new Handler();
    /**
     * Only cleared in this class, on connecting and on stop; nothing here posts to it.
     */
    private final Handler mainHandler = new Handler();
    /**
     * Milliseconds left before the sleep timer stops the player; each tick lowers it by 1000.
     */
    private int sleepRemainingMillis;
    /**
     * Null until acquireWifiLock creates it; released on stop, on destroy and when the task is
     * removed.
     */
    @Nullable
    private WifiManager.WifiLock wifiLock;

    /**
     * Receives player events and turns each one into a session update, a notification change
     * and/or an app broadcast.
     */
    public class PlaybackListener implements PlaybackCallback {
        PlaybackListener() {
        }

        @Override
        public void onInfoChanged(PlayerEvents.Metadata info) {
            // Null metadata means the stream info is gone, so the UI is told to reset instead of
            // update.
            broadcastAction(info != null ? ".action.ACTION_UPDATE_INFO" : ".action.ACTION_RESET_INFO");
        }

        @Override
        public void onLoadingDone() {
            broadcastAction(".action.ACTION_DIMINISH_LOADING");
        }

        @Override
        public void onCoverArtChanged(String uri) {
            // An empty or null URI is sent as an empty string, so receivers always find a string
            // value.
            broadcastStringValue(".action.ACTION_UPDATE_COVER_ART",
                    TextUtils.isEmpty(uri) ? "" : uri);
        }

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            try {
                // The state goes to the session first, whatever it is, so controllers see it even
                // if the follow-up work throws.
                mediaSession.setPlaybackState(state);
                int stateCode = state.getState();
                if (stateCode == PlaybackStateCompat.STATE_STOPPED) {
                    // Stopped tears the whole service down before telling the UI.
                    stopPlayback(state);
                    broadcastAction(".action.ACTION_STOP");
                } else if (stateCode == PlaybackStateCompat.STATE_PAUSED) {
                    // Paused only posts the notification without calling startForeground;
                    // updateNotification also ends the position poll.
                    updateNotification(state);
                    broadcastAction(".action.ACTION_PAUSE");
                } else if (stateCode == PlaybackStateCompat.STATE_PLAYING) {
                    promoteToForeground(state);
                    broadcastAction(".action.ACTION_PLAY");
                    // Playing starts the once-per-second position poll.
                    pollPlaybackPosition();
                } else if (stateCode == PlaybackStateCompat.STATE_CONNECTING) {
                    // Connecting drops pending timer work and any position poll left over from the
                    // previous stream.
                    mainHandler.removeCallbacksAndMessages(null);
                    positionHandler.removeCallbacksAndMessages(null);
                    promoteToForeground(state);
                    broadcastAction(".action.ACTION_LOADING");
                } else if (stateCode == PlaybackStateCompat.STATE_BUFFERING) {
                    positionHandler.removeCallbacksAndMessages(null);
                    promoteToForeground(state);
                } else if (stateCode == PlaybackStateCompat.STATE_ERROR) {
                    // On error the placeholder notification goes up, then the player is reset and
                    // moves on to the next item.
                    startForegroundPlaceholder();
                    if (player != null) {
                        player.resetPlayer();
                        player.skipToNext();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Transport controls from the session; each one forwards to the player only when it exists.
     */
    private final MediaSessionCompat.Callback mediaSessionCallback =
            new MediaSessionCompat.Callback() {
                @Override
                public void onFastForward() {
                    super.onFastForward();
                    if (player != null)
                        player.fastForward();
                }

                @Override
                public boolean onMediaButtonEvent(@NonNull Intent mediaButtonEvent) {
                    try {
                        // Only key-downs of play, pause and stop are handled here. Other keys and
                        // key-ups fall through to the base class, which maps them to the callbacks
                        // below, such as onSkipToNext.
                        if (Intent.ACTION_MEDIA_BUTTON.equals(mediaButtonEvent.getAction())) {
                            KeyEvent ke =
                                    mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                            if (ke != null && ke.getAction() == KeyEvent.ACTION_DOWN) {
                                int code = ke.getKeyCode();
                                if (code == KeyEvent.KEYCODE_MEDIA_PLAY) {
                                    if (player != null) {
                                        // Play resumes an item that is already prepared. Otherwise
                                        // it posts the placeholder notification and asks the
                                        // player to prepare and then play.
                                        if (MusicDataManager.getInstance().isPrepared()) {
                                            player.play();
                                        } else {
                                            startForegroundPlaceholder();
                                            player.prepareAndPlay();
                                        }
                                    }
                                    // Returning true consumes the key, so the base class does not
                                    // also dispatch onPlay.
                                    return true;
                                } else if (code == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                                    if (player != null) {
                                        player.pause();
                                    }
                                    return true;
                                } else if (code == KeyEvent.KEYCODE_MEDIA_STOP) {
                                    if (player != null) {
                                        player.stop();
                                    }
                                    return true;
                                }
                            }
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    return super.onMediaButtonEvent(mediaButtonEvent);
                }

                @Override
                public void onPause() {
                    super.onPause();
                    if (player != null)
                        player.pause();
                }

                @Override
                public void onPlay() {
                    super.onPlay();
                    if (player != null) {
                        player.play();
                    }
                }

                @Override
                public void onRewind() {
                    super.onRewind();
                    if (player != null)
                        player.rewind();
                }

                @Override
                public void onSeekTo(long pos) {
                    super.onSeekTo(pos);
                    if (player != null)
                        player.seekTo(pos);
                }

                @Override
                public void onSkipToNext() {
                    super.onSkipToNext();
                    if (player != null) {
                        player.skipToNext();
                    }
                }

                @Override
                public void onSkipToPrevious() {
                    super.onSkipToPrevious();
                    if (player != null) {
                        player.skipToPrevious();
                    }
                }

                @Override
                public void onStop() {
                    super.onStop();
                    if (player != null)
                        player.stop();
                }
            };

    /**
     * Restarts the sleep countdown from the stored preference, and cancels any running countdown
     * first, so calling it again resets the timer. For example, 30 minutes gives 30 * 60 * 1000 =
     * 1,800,000 ms. Zero or less turns the timer off and broadcasts 0 so the UI clears its
     * display.
     */
    private void startSleepTimer() {
        try{
            int minutes = AppPrefs.getTimeSleep(this);
            sleepHandler.removeCallbacksAndMessages(null);
            if (minutes > 0) {
                sleepRemainingMillis = minutes * 60 * 1000;
                scheduleSleepTick();
            } else {
                broadcastLongValue(".action.ACTION_UPDATE_SLEEP_MODE", 0L);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts one tick a second ahead. Each tick subtracts 1000 ms, broadcasts the remainder, and
     * then either stops the player at zero or schedules the next tick. Starting from 1,800,000 ms
     * that makes 1800 ticks, and the last one broadcasts 0.
     */
    private void scheduleSleepTick() {
        try{
            if (sleepRemainingMillis > 0) {
                sleepHandler.postDelayed(() -> {
                    sleepRemainingMillis -= 1000;
                    broadcastLongValue(".action.ACTION_UPDATE_SLEEP_MODE", sleepRemainingMillis);
                    if (sleepRemainingMillis <= 0) {
                        if (player != null) {
                            player.stop();
                        }
                    } else {
                        scheduleSleepTick();
                    }
                }, 1000);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Every second this reads the position and broadcasts it as UPDATE_POS. The chain ends when
     * there is no current model, when the duration is not positive, when the position reaches the
     * duration, or when a handler clear cancels it.
     */
    private void pollPlaybackPosition() {
        positionHandler.postDelayed(() -> {
            YPYMusicModel model = MusicDataManager.getInstance().getCurrentModel();
            if (model != null) {
                try{
                    long duration = player.getDuration();
                    if (duration > 0) {
                        // Fills in a missing model duration from the player once the player
                        // reports one.
                        if (model.getDuration() == 0) model.setDuration(duration);
                        long pos = player.getCurrentPosition();
                        broadcastLongValue(".action.UPDATE_POS", pos);
                        if (pos < duration) {
                            pollPlaybackPosition();
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * Posts the notification for a state without making the service foreground, and also ends
     * position polling.
     */
    private void updateNotification(PlaybackStateCompat state) {
        try{
            if (getSessionToken() != null) {
                positionHandler.removeCallbacksAndMessages(null);
                Notification notification = notificationHelper.buildNotification(state, getSessionToken());
                notificationManager.notify(1, notification);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the notification with no playback state. It is skipped until both the helper and
     * the session token exist.
     */
    private void refreshNotification() {
        try{
            if (notificationHelper != null && getSessionToken() != null) {
                Notification notification = notificationHelper.buildNotification(null, getSessionToken());
                notificationManager.notify(1, notification);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the session only once. The media-button pending intent targets MediaButtonReceiver
     * and uses FLAG_IMMUTABLE where VersionUtils says it is required. The token is published to
     * browser clients before the player and helper are created; the player takes the session and
     * the helper takes the player.
     */
    private void initMediaSession() {
        try{
            if (mediaSession == null) {
                Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
                mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
                PendingIntent mediaButtonPendingIntent = PendingIntent.getBroadcast(this,
                        0, mediaButtonIntent, VersionUtils.isImmutableFlagRequired() ? PendingIntent.FLAG_IMMUTABLE : 0);
                ComponentName mediaButtonReceiver = new ComponentName(
                        getApplicationContext(), MediaButtonReceiver.class);
                mediaSession = new MediaSessionCompat(getApplicationContext(), "RadioAudioService", mediaButtonReceiver, mediaButtonPendingIntent);
                mediaSession.setCallback(mediaSessionCallback);
                mediaSession.setFlags(
                        MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
                setSessionToken(mediaSession.getSessionToken());

                player = new MediaPlaybackController(this, mediaSession, new PlaybackListener());
                notificationHelper = new NotificationHelper(this, player);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Full shutdown: releases Wi-Fi, posts the notification one last time, clears all three
     * handlers, leaves the foreground and removes the notification, stops the service, and then
     * releases the shared music data.
     */
    private void stopPlayback(PlaybackStateCompat state) {
        try{
            releaseWifiLock();
            startForegroundNotification(state, getSessionToken());
            mainHandler.removeCallbacksAndMessages(null);
            sleepHandler.removeCallbacksAndMessages(null);
            positionHandler.removeCallbacksAndMessages(null);
            stopForeground(true);
            stopSelf();
            MusicDataManager.getInstance().release();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void releaseWifiLock() {
        try {
            if (wifiLock != null && wifiLock.isHeld()) wifiLock.release();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Moves 15 s per unit of direction, and only while playing, clamping the result to the track.
     * From 10,000 ms with direction -1, the target -5,000 becomes 0. From 170,000 ms in a 180,000
     * ms track with direction +1, the target 185,000 becomes 179,000. A direction of 2 jumps 30 s.
     */
    private void seekRelative(int direction) {
        try{
            if (!MusicDataManager.getInstance().isPlaying() || direction == 0 || player == null) return;

            long pos = player.getCurrentPosition();
            long duration = player.getDuration();

            int seekStepMs = 15_000; // 15 seconds per step
            long newPos = pos + (long) direction * seekStepMs;

            if (newPos < 0L) newPos = 0L;
            if (newPos > duration) newPos = Math.max(duration - 1000L, 0L); // avoid seeking past end completely

            DebugLog.log("DCM", "===>seek to=" + newPos + "==>duration=" + duration);
            player.seekTo(newPos);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends a bare event; -1 marks that no value extra is attached.
     */
    private void broadcastAction(String action) {
        broadcastLongValue(action, -1);
    }

    /**
     * All player events share one broadcast action named after the package, and the event name
     * travels in KEY_ACTION. A value of exactly -1 is never attached, because -1 also serves as
     * the no-value marker.
     */
    private void broadcastLongValue(String action, long value) {
        Intent broadcast = new Intent(getPackageName() + ".action.ACTION_BROADCAST_PLAYER");
        broadcast.putExtra("KEY_ACTION", action);
        if (value != -1) {
            broadcast.putExtra("value", value);
        }
        sendBroadcast(broadcast);
    }

    private void broadcastStringValue(String action, String value) {
        try{
            Intent broadcast = new Intent(getPackageName() + ".action.ACTION_BROADCAST_PLAYER");
            broadcast.putExtra("KEY_ACTION", action);
            broadcast.putExtra("value", value);
            sendBroadcast(broadcast);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the notification with neither a state nor a token, for moments before playback has a
     * state.
     */
    private void startForegroundPlaceholder() {
        startForegroundNotification(null, null);
    }

    /**
     * Does nothing on API 33 and above. Below that it defers to startForegroundNotificationFixed,
     * which only acts from API 26, so the call has an effect only on API 26 to 32.
     */
    private void startForegroundNotification(@Nullable PlaybackStateCompat lastState,
                                             @Nullable MediaSessionCompat.Token token) {
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return;
            }
            startForegroundNotificationFixed(lastState, token);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void startForegroundNotificationFixed(@Nullable PlaybackStateCompat lastState,
                                                  @Nullable MediaSessionCompat.Token token) {
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(1, notificationHelper.buildNotification(lastState, token));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Holds a Wi-Fi lock while the service streams.
     */
    private void acquireWifiLock() {
        // Uses high-performance mode when VersionUtils reports support and full mode otherwise;
        // the lock is tagged with the class name, and an already held lock is not acquired again.
        try{
            WifiManager wifiManager = (WifiManager) getApplicationContext()
                    .getSystemService(WIFI_SERVICE);
            if (wifiManager == null) return;

            int wifiLockMode = VersionUtils.supportsHighPerfWifiLock() ? WifiManager.WIFI_MODE_FULL_HIGH_PERF
                    : WifiManager.WIFI_MODE_FULL;

            wifiLock = wifiManager.createWifiLock(wifiLockMode, TAG);
            if (wifiLock != null && !wifiLock.isHeld()) {
                wifiLock.acquire();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Makes the service foreground with the notification for the current state, reusing id 1 so it
     * replaces the loading notification from onCreate.
     */
    private void promoteToForeground(PlaybackStateCompat state) {
        try{
            if (getSessionToken() != null) {
                Notification notification = notificationHelper.buildNotification(state, getSessionToken());
                startForeground(1, notification);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the session and player, takes the Wi-Fi lock, and calls startForeground at once with
     * a loading notification. Android requires that of a service launched through
     * startForegroundService, which XRadioIntentReceiver uses on API 26 and later.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        initMediaSession();
        acquireWifiLock();

        // On API 26 and later a channel must exist before a notification posted to it can show;
        // low importance keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "radio_playback_channel",
                    "Radio Playback",
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, "radio_playback_channel")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.info_loading))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .build();
        startForeground(1, notification);
    }

    /**
     * Releases Wi-Fi, stops the player and releases the session; the field is nulled so the
     * release happens only once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWifiLock();
        if (player != null) {
            player.stop();
        }
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
    }

    /**
     * Removing the app from recents shuts playback down fully, with no state for the final
     * notification.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopPlayback(null);
    }

    /**
     * Only this app's own package gets a browsable root; other clients get null and their
     * connection is refused.
     */
    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            return new BrowserRoot(getString(R.string.app_name), null);
        }
        return null;
    }

    /**
     * Returns an empty child list for every parent id.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }

    /**
     * Linear search by equals over the list. It returns 0 when the list or the current model is
     * null, or when no entry matches, so an unknown current station counts as the first.
     */
    public int indexOfCurrentModel(ArrayList<RadioModel> radioModels) {
        RadioModel current = (RadioModel) MusicDataManager.getInstance().getCurrentModel();
        if (radioModels == null || current == null) return 0;
        for (int i = 0; i < radioModels.size(); i++) {
            if (radioModels.get(i).equals(current)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Dispatches the package-prefixed actions and always asks to be restarted with START_STICKY,
     * including for null or empty actions and after caught exceptions.
     */
    @Override
    public int onStartCommand(@NonNull Intent intent, int flags, int startId) {
        if(intent == null){
            return Service.START_STICKY;
        }
        try {
            String action = intent.getAction();
            if (action == null || TextUtils.isEmpty(action)) {
                return Service.START_STICKY;
            }

            // Media-button intents go to MediaButtonReceiver.handleIntent, which passes the key to
            // the session callback above; they skip the notification refresh.
            if (mediaSession != null && action.equalsIgnoreCase(Intent.ACTION_MEDIA_BUTTON)) {
                MediaButtonReceiver.handleIntent(mediaSession, intent);
                return super.onStartCommand(intent, flags, startId);
            }

            // Every other action refreshes the notification first.
            refreshNotification();

            String pkgName = getPackageName();
            if (action.equalsIgnoreCase(pkgName + ".action.ACTION_TOGGLE_PLAYBACK")) {
                if (player != null) player.togglePlayback();
            } else if (action.equalsIgnoreCase(pkgName + ".action.ACTION_PLAY")) {
                // Play posts the placeholder, restarts the sleep timer, resets the player and
                // plays whatever model the data manager marks as current; stop below also restarts
                // the sleep timer.
                startForegroundPlaceholder();
                startSleepTimer();
                if (player != null) {
                    player.resetPlayer();
                    player.playModel(MusicDataManager.getInstance().getCurrentModel());
                }
            } else if (action.equalsIgnoreCase(pkgName + ".action.ACTION_STOP")) {
                startForegroundPlaceholder();
                startSleepTimer();
                if (player != null) player.stop();
            } else if (action.equalsIgnoreCase(pkgName + ".action.ACTION_VIEWPAGER_RADIO")) {
                startForegroundPlaceholder();
                if (player != null) {
                    // The chosen model comes in the value extra, and it plays only if the data
                    // manager accepts it as the new current model.
                    YPYMusicModel model = intent.getParcelableExtra("value");
                    player.resetPlayer();
                    if (MusicDataManager.getInstance().selectModel(model)) {
                        player.playModel(MusicDataManager.getInstance().getCurrentModel());
                    }
                }
            } else if (action.equalsIgnoreCase(pkgName + ".action.ACTION_NEXT")) {
                startForegroundPlaceholder();
                if (player != null) {
                    player.resetPlayer();

                    // The station list from NowPlayingManager takes precedence, with the data
                    // manager's playlist as the fallback.
                    NowPlayingManager nowPlayingManager = new NowPlayingManager(this);
                    ArrayList<RadioModel> models = (nowPlayingManager.getRadioList() != null)
                            ? nowPlayingManager.getRadioList()
                            : (ArrayList) MusicDataManager.getInstance().getPlaylist();
                    // Next wraps around: in a list of 5, index 4 goes to 0, and an unmatched
                    // current model (index 0) goes to 1. An empty list leads to get(0), which
                    // throws into the catch below, so nothing plays.
                    int index = indexOfCurrentModel(models) < models.size() - 1
                            ? indexOfCurrentModel(models) + 1 : 0;
                    if (MusicDataManager.getInstance().selectModel(models.get(index))) {
                        player.playModel(MusicDataManager.getInstance().getCurrentModel());
                    }
                }
            } else if (action.equalsIgnoreCase(pkgName + ".action.ACTION_PREVIOUS")) {
                startForegroundPlaceholder();
                if (player != null) {
                    player.resetPlayer();

                    NowPlayingManager nowPlayingManager = new NowPlayingManager(this);
                    ArrayList<RadioModel> models = (nowPlayingManager.getRadioList() != null)
                            ? nowPlayingManager.getRadioList()
                            : (ArrayList) MusicDataManager.getInstance().getPlaylist();
                    // Previous wraps the other way: index 0 goes to size - 1, which is 4 in a list
                    // of 5. With an empty list the index becomes -1 and get throws into the catch
                    // below.
                    int index = indexOfCurrentModel(models) > 0
                            ? indexOfCurrentModel(models) - 1 : models.size() - 1;
                    if (MusicDataManager.getInstance().selectModel(models.get(index))) {
                        player.playModel(MusicDataManager.getInstance().getCurrentModel());
                    }
                }
            } else if (action.equals(pkgName + ".action.UPDATE_POS")) {
                // Absolute seek: the value extra is an int position, -1 if it is absent.
                int position = intent.getIntExtra("value", -1);
                if (player != null) {
                    player.seekTo(position);
                }
            } else if (action.equals(pkgName + ".action.ACTION_UPDATE_FAST")) {
                // Relative seek of 15 s per unit, with the sign giving the direction, as worked
                // through in seekRelative.
                int delta = intent.getIntExtra("value", 0);
                seekRelative(delta);
            } else if (action.equals(pkgName + ".action.ACTION_UPDATE_FAST_SEEK")) {
                // Only the sign of the value matters here, and zero does nothing.
                int delta = intent.getIntExtra("value", 0);
                if (player != null) {
                    if (delta != 0) {
                        if (delta > 0) {
                            player.fastForward();
                        } else {
                            player.rewind();
                        }
                    }
                }
            } else if (action.equals(pkgName + ".action.ACTION_UPDATE_SLEEP_MODE")) {
                // Re-reads the sleep preference and restarts the countdown.
                startSleepTimer();
            } else if (action.equals(pkgName + ".action.ACTION_CONNECTION_LOST")) {
                // Acts only while playing: it toggles playback, tells the UI the connection was
                // lost, and ends any recording with the finish action.
                if (player != null) {
                    if (player.isPlaying()) {
                        player.togglePlayback();
                        broadcastAction(".action.ACTION_CONNECTION_LOST");
                        player.stopRecording(".action.ACTION_RECORD_FINISH");
                    }
                }
            } else if (action.equals(pkgName + ".action.ACTION_RECORD_START")) {
                if(player != null){
                    player.startRecording();
                }
            } else if (action.equals(pkgName + ".action.ACTION_RECORD_STOP")) {
                if(player != null){
                    player.stopRecording(".action.ACTION_RECORD_FINISH");
                }
            } else if (action.equals(pkgName + ".action.ACTION_UPDATE_EQUALIZER")) {
                // The equalizer dialog stored a new setting.
                if (player != null) player.applyEqualizer();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return Service.START_STICKY;
    }
}
