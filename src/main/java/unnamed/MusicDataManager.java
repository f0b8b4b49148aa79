/*
 * Holds the player's shared state in one lazily created instance: the playlist, the current model,
 * a most-recent-first list of models made current, the last track info, and volatile flags for
 * playback state, prepared, recording, ad mode and audio session. selectModel is the only way a
 * model becomes current and the only place the recent list grows. removeByPath trims just the
 * playlist and leaves currentModel and the recent list as they are. release resets only the
 * playback flags and info, so a new stream can start on the same playlist. The lists are returned
 * as they are, so a caller's changes to them change this state directly.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.talrevio.radiorussia.ypylibs.music.model.YPYMusicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The one player state of the app (PlayerManager and PlaybackManager hand out this same
 * instance): the playlist, the current item, the items played recently, the playback state and the
 * recording and ad flags.
 */
public class MusicDataManager {

    /**
     * Created on the first getInstance call, which is synchronized so two threads cannot create
     * two instances.
     */
    private static MusicDataManager instance;

    private final ArrayList<YPYMusicModel> playlist = new ArrayList<>();
    private final ArrayList<YPYMusicModel> recentModels = new ArrayList<>();
    private YPYMusicModel currentModel;
    private PlayerEvents.TrackInfo trackInfo;
    /**
     * Volatile so a state written on the player's thread is seen by threads reading isPlaying and
     * the others. STATE_NONE reads as neither playing, paused nor preparing.
     */
    private volatile int state = PlaybackStateCompat.STATE_NONE;
    private volatile boolean prepared;
    private volatile boolean recording;
    private volatile boolean adMode;
    private volatile int audioSessionId;

    public static synchronized MusicDataManager getInstance() {
        if (instance == null) instance = new MusicDataManager();
        return instance;
    }

    public ArrayList<YPYMusicModel> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<? extends YPYMusicModel> models) {
        playlist.clear();
        if (models != null) playlist.addAll(models);
    }

    public YPYMusicModel getCurrentModel() {
        return currentModel;
    }

    /**
     * Makes the model current (the playlist's own copy when the list has it). A model without a
     * path, such as an ad row, cannot be played and is refused.
     */
    public boolean selectModel(YPYMusicModel model) {
        if (model == null || TextUtils.isEmpty(model.getPath())) return false;
        // indexOf compares with equals, so an equal but separate object resolves to the playlist's
        // instance: with playlist [A, B], a model B' equal to B makes B current.
        int index = playlist.indexOf(model);
        currentModel = index >= 0 ? playlist.get(index) : model;
        // Removing before adding at 0 keeps each model in the list once: recent [B, A], then
        // selecting A, gives [A, B].
        recentModels.remove(currentModel);
        recentModels.add(0, currentModel);
        return true;
    }

    /** The models made current, each once, the latest first. */
    public ArrayList<YPYMusicModel> getRecentModels() {
        return recentModels;
    }

    /** Drops the playlist items with this path (a deleted file). */
    public void removeByPath(String path) {
        // TextUtils.equals treats two nulls as equal, so a null path removes the items that have
        // no path.
        playlist.removeIf(m -> TextUtils.equals(m.getPath(), path));
    }

    public PlayerEvents.TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public void setTrackInfo(PlayerEvents.TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    /** Sets the PlaybackStateCompat state the player is in. */
    public void setState(int state) {
        this.state = state;
    }

    public boolean isPlaying() {
        return state == PlaybackStateCompat.STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == PlaybackStateCompat.STATE_PAUSED;
    }

    public boolean isPreparing() {
        // Either of the two states counts as preparing.
        return state == PlaybackStateCompat.STATE_CONNECTING || state == PlaybackStateCompat.STATE_BUFFERING;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isAdMode() {
        return adMode;
    }

    public void setAdMode(boolean adMode) {
        this.adMode = adMode;
    }

    /** The audio session of the current player (0 when there is none), for the equalizer. */
    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    /** Forgets the playback (state, info, recording) but keeps the playlist and current item. */
    public void release() {
        // currentModel, the playlist, ad mode and the audio session id are not touched here.
        state = PlaybackStateCompat.STATE_NONE;
        prepared = false;
        recording = false;
        trackInfo = null;
    }
}
