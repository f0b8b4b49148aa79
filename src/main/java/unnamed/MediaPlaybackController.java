/*
 * Drives one MediaPlayer at a time for MusicDataManager's current item. playModel tears down the
 * previous player, publishes metadata and CONNECTING, then prepares asynchronously, and onPrepared
 * starts the sound and reports PLAYING. Every reported state goes through setState, which writes
 * it to MusicDataManager, to the media session and to the PlaybackCallback together. Prepared,
 * recording, track info and the audio session id live in the shared MusicDataManager, and prepared
 * gates seeking and position reads. Recording copies the item's source on its own thread until
 * stopRecording or resetPlayer clears the recording flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.talrevio.radiorussia.ypylibs.music.model.YPYMusicModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Plays the current item's stream or file with MediaPlayer, keeps MusicDataManager and the
 * session's state in step and reports to its PlaybackCallback; records the playing stream. It is
 * also a session callback, for a session whose service sets no other. The stored equalizer setting
 * is put on each stream's audio session.
 */
public class MediaPlaybackController extends MediaSessionCompat.Callback
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    /**
     * Step for fastForward and rewind, in milliseconds.
     */
    private static final int SEEK_STEP_MS = 15_000;
    /**
     * Sent as the KEY_ACTION extra of the player broadcast, not as intent actions themselves.
     */
    private static final String RECORD_FINISH = ".action.ACTION_RECORD_FINISH";
    private static final String RECORD_START = ".action.ACTION_RECORD_START";

    private final Context context;
    private final MediaSessionCompat mediaSession;
    private final PlaybackCallback callback;
    private final MusicDataManager data = MusicDataManager.getInstance();
    private MediaPlayer mediaPlayer;
    /**
     * Errors in a row since the last successful prepare or stop. onError compares it with the
     * playlist's size.
     */
    private int errorCount;
    private Thread recordThread;
    /**
     * Set by startRecording and read by stopRecording for the path it broadcasts.
     */
    private File recordFile;
    /**
     * Created lazily by applyEqualizer on the current player's session. It is released in
     * resetPlayer so the next player gets its own.
     */
    private Equalizer equalizer;

    public MediaPlaybackController(Context context, MediaSessionCompat mediaSession, PlaybackCallback callback) {
        this.context = context;
        this.mediaSession = mediaSession;
        this.callback = callback;
    }

    /** The folder recordings are written to. */
    public static File getRecordingsFolder(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, in which case the
        // app's internal files folder is used instead.
        File base = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        return new File(base != null ? base : context.getFilesDir(), "Recordings");
    }

    /** Starts the model's stream; it plays once prepared. */
    public void playModel(YPYMusicModel model) {
        if (model == null) return;
        // The previous player, equalizer and any recording are released first. Prepared also turns
        // false, so play and seek ignore the old stream meanwhile.
        resetPlayer();
        // Clears the shown info until onPrepared sends the new item's.
        callback.onInfoChanged(null);
        mediaSession.setActive(true);
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(model.getId()))
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, model.getName())
                .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, model.getArtWork())
                .build());
        setState(PlaybackStateCompat.STATE_CONNECTING);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            mediaPlayer.setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            // Stored before applyEqualizer and before preparing, so readers of MusicDataManager
            // attach to this player's session.
            data.setAudioSessionId(mediaPlayer.getAudioSessionId());
            applyEqualizer();
            mediaPlayer.setDataSource(context, Uri.parse(model.getPath()));
            // Returns at once. Playback continues in onPrepared, or in onError on failure.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure, such as a bad path, takes the same route as a player error and
            // counts towards errorCount.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void prepareAndPlay() {
        playModel(data.getCurrentModel());
    }

    /** Resumes a prepared stream; unless one is preparing, starts the current item otherwise. */
    public void play() {
        // Resumes only a prepared player. While an item is still preparing, a second call does
        // nothing, so repeated presses do not restart the stream. After stop, prepared is false
        // and nothing is preparing, so the current item is started afresh.
        if (data.isPrepared() && mediaPlayer != null) {
            if (!isPlaying()) {
                mediaPlayer.start();
                setState(PlaybackStateCompat.STATE_PLAYING);
            }
        } else if (!data.isPreparing()) {
            prepareAndPlay();
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    public void togglePlayback() {
        if (isPlaying()) pause();
        else play();
    }

    /** Ends playback and reports STOPPED. */
    public void stop() {
        resetPlayer();
        // A later play begins a fresh run of error retries.
        errorCount = 0;
        callback.onStop();
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    /** Drops the player, its info and a recording of its stream, without reporting a state. */
    public void resetPlayer() {
        // Comes first so the recording thread stops and its finished file is broadcast before the
        // player goes.
        stopRecording(RECORD_FINISH);
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Until the next prepare, getDuration and getCurrentPosition return 0 and seekTo is
        // ignored. NONE is written to MusicDataManager only, so callers report the state
        // themselves.
        data.setAudioSessionId(0);
        data.setPrepared(false);
        data.setState(PlaybackStateCompat.STATE_NONE);
        data.setTrackInfo(null);
    }

    public void release() {
        resetPlayer();
    }

    public void skipToNext() {
        skip(1);
    }

    public void skipToPrevious() {
        skip(-1);
    }

    /** Plays the playlist item step places away, wrapping at both ends; an unknown current item counts as the first. */
    private void skip(int step) {
        ArrayList<YPYMusicModel> list = data.getPlaylist();
        if (list.isEmpty()) return;
        // indexOf gives -1 when the current item is not in the list, and max turns that into 0.
        // floorMod wraps both ways: with 5 items, index 0 and step -1 gives 4, while index 4 and
        // step 1 gives 0.
        int index = Math.max(list.indexOf(data.getCurrentModel()), 0);
        // Plays only when selectModel reports the selection succeeded.
        if (data.selectModel(list.get(Math.floorMod(index + step, list.size())))) {
            playModel(data.getCurrentModel());
        }
    }

    public void seekTo(long position) {
        // The position is narrowed to an int of milliseconds, which covers about 24 days.
        if (data.isPrepared()) mediaPlayer.seekTo((int) position);
    }

    public void fastForward() {
        // Clamped at the duration: at 50 000 ms of 60 000, it seeks to 60 000 rather than 65 000.
        seekTo(Math.min(getCurrentPosition() + SEEK_STEP_MS, getDuration()));
    }

    public void rewind() {
        // Clamped at zero: at 10 000 ms, it seeks to 0.
        seekTo(Math.max(getCurrentPosition() - SEEK_STEP_MS, 0));
    }

    public long getDuration() {
        return data.isPrepared() ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return data.isPrepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Copies the playing stream into a new file of the recordings folder until stopRecording. */
    public void startRecording() {
        YPYMusicModel model = data.getCurrentModel();
        // One recording at a time, and only while something is actually playing.
        if (data.isRecording() || !isPlaying() || model == null) return;
        File folder = getRecordingsFolder(context);
        folder.mkdirs();
        String ext = MimeTypeMap.getFileExtensionFromUrl(model.getPath());
        // Characters not allowed in file names become underscores, and the millisecond time keeps
        // recordings of one item apart. For example, name A/B with no extension in its path gives
        // A_B_<millis>.mp3.
        recordFile = new File(folder, String.valueOf(model.getName()).replaceAll("[\\\\/:*?\"<>|]", "_")
                + "_" + System.currentTimeMillis() + "." + (TextUtils.isEmpty(ext) ? "mp3" : ext));
        // Set before the thread starts, so its loop sees true on the first check.
        data.setRecording(true);
        String path = model.getPath();
        // Copied to locals so the thread keeps writing this file even after recordFile is replaced
        // by the next recording.
        File file = recordFile;
        recordThread = new Thread(() -> {
            // Opens the source again, independent of MediaPlayer: http paths as URLs, paths
            // starting with / as files, anything else as a content URI.
            try (InputStream in = path.startsWith("http") ? new URL(path).openStream()
                    : path.startsWith("/") ? new FileInputStream(path)
                    : context.getContentResolver().openInputStream(Uri.parse(path));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while (data.isRecording() && (n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        recordThread.start();
        broadcast(RECORD_START, null);
    }

    /** Ends a recording and broadcasts finishAction, with the file's path, as the service does. */
    public void stopRecording(String finishAction) {
        // Returns early when nothing is recording, which lets resetPlayer call this every time.
        if (!data.isRecording()) return;
        data.setRecording(false);
        try {
            // Waits up to 2 s for the copy to end. A read blocked longer leaves the thread running
            // while the finish broadcast still goes out.
            recordThread.join(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        broadcast(finishAction, recordFile.getAbsolutePath());
    }

    /** Tells the screens, as the service does: the action, and the value when there is one. */
    private void broadcast(String action, String value) {
        // Receivers tell the events apart by KEY_ACTION. The file path, when there is one, goes
        // under value.
        Intent broadcast = new Intent(context.getPackageName() + ".action.ACTION_BROADCAST_PLAYER");
        broadcast.putExtra("KEY_ACTION", action);
        if (value != null) broadcast.putExtra("value", value);
        context.sendBroadcast(broadcast);
    }

    /** Puts the stored equalizer setting (on or off, and its preset number) on the player's session. */
    public void applyEqualizer() {
        if (mediaPlayer == null) return;
        try {
            // Priority 0 on this player's session. It is created once per player and reused by
            // later calls.
            if (equalizer == null) equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
            // The stored preset is parsed as a short index, and usePreset runs only if it is in
            // range. A value that does not parse throws into the catch, so the on or off setting
            // is then not applied either.
            short preset = Short.parseShort(AppPrefs.getEqualizerPreset(context));
            if (preset < equalizer.getNumberOfPresets()) equalizer.usePreset(preset);
            equalizer.setEnabled(AppPrefs.isEqualizerEnabled(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setState(int state) {
        data.setState(state);
        PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO)
                .setState(state, getCurrentPosition(), state == PlaybackStateCompat.STATE_PLAYING ? 1f : 0f)
                .build();
        mediaSession.setPlaybackState(playbackState);
        callback.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set first, so getCurrentPosition inside setState and any play, seek or duration calls
        // now reach the player.
        data.setPrepared(true);
        // A successful prepare ends the current run of errors.
        errorCount = 0;
        YPYMusicModel model = data.getCurrentModel();
        PlayerEvents.Metadata info = new PlayerEvents.Metadata();
        info.title = model != null ? model.getName() : null;
        info.artwork = model != null ? model.getArtWork() : null;
        data.setTrackInfo(info);
        callback.onInfoChanged(info);
        callback.onCoverArtChanged(info.artwork);
        callback.onLoadingDone();
        callback.onPlayerEvent(PlayerEvents.Event.PREPARED);
        mp.start();
        setState(PlaybackStateCompat.STATE_PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        callback.onPlayerEvent(PlayerEvents.Event.COMPLETED);
        // Completion stops playback rather than advancing. COMPLETED goes out first, so the
        // callback acts before STOPPED is reported.
        stop();
    }

    /**
     * Reports ERROR, on which the service moves to the next item; once every playlist item has
     * failed in a row, stops instead.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        callback.onPlayerEvent(PlayerEvents.Event.ERROR);
        callback.onStatusMessage("MediaPlayer error " + what + "/" + extra);
        // With 3 playlist items, the fourth error in a row makes errorCount 4, which is greater
        // than 3, so playback stops. With an empty playlist, the first error stops it. Returning
        // true marks the error handled, so MediaPlayer does not also call onCompletion.
        if (++errorCount > data.getPlaylist().size()) stop();
        else setState(PlaybackStateCompat.STATE_ERROR);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setState(PlaybackStateCompat.STATE_BUFFERING);
        else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setState(PlaybackStateCompat.STATE_PLAYING);
        // Returns false, so the info counts as not handled. Only buffering start and end change
        // the state.
        return false;
    }

    /**
     * Session transport controls arrive here and call the same public methods the app uses, so
     * both paths share their checks.
     */
    @Override
    public void onPlay() {
        play();
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onStop() {
        stop();
    }

    @Override
    public void onSkipToNext() {
        skipToNext();
    }

    @Override
    public void onSkipToPrevious() {
        skipToPrevious();
    }

    @Override
    public void onSeekTo(long pos) {
        seekTo(pos);
    }
}
