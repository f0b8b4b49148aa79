/*
 * Keeps three now-playing settings in a private preference file: the radio list as JSON, the
 * screen as an enum ordinal and the animation flag. load reads all three into fields, and each
 * setter writes both the field and the preference, using apply. getRadioList reloads on every call
 * and then keeps only the items that are also on MusicDataManager's playlist, so its result
 * depends on that shared state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.music.model.YPYMusicModel;
import com.talrevio.radiorussia.ypylibs.utils.NowPlayingScreen;

import java.util.ArrayList;

/** The stored now-playing list, the chosen now-playing screen and the artwork animation flag. */
public class NowPlayingManager {

    private static final String PREF_NAME = "now_playing";
    private static final String KEY_RADIO_MODELS = "radio_models";
    private static final String KEY_SCREEN = "now_playing_screen";
    private static final String KEY_ANIMATION = "animation_enabled";

    private final SharedPreferences prefs;
    private ArrayList<RadioModel> radioModels;
    private NowPlayingScreen nowPlayingScreen;
    private boolean animationEnabled;

    public NowPlayingManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        load();
    }

    /** Reads the stored values. */
    public void load() {
        String json = prefs.getString(KEY_RADIO_MODELS, null);
        // The TypeToken gives Gson the generic list type; without it, the elements would not be
        // read back as RadioModel.
        radioModels = json == null ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<RadioModel>>() { }.getType());
        // CIRCLE is the default when nothing is stored. The stored int is used as an index into
        // values(), so reordering the enum changes which screen an old stored value means.
        int screen = prefs.getInt(KEY_SCREEN, NowPlayingScreen.CIRCLE.ordinal());
        nowPlayingScreen = NowPlayingScreen.values()[screen];
        // Animation is on unless it was stored as off.
        animationEnabled = prefs.getBoolean(KEY_ANIMATION, true);
    }

    public void init() {
        load();
    }

    /** The stored now-playing list, read again (another instance may have stored a new one); null when none was stored. */
    public ArrayList<RadioModel> getRadioList() {
        load();
        // Items taken off the playing playlist (a deleted file) leave this list too.
        ArrayList<YPYMusicModel> playlist = MusicDataManager.getInstance().getPlaylist();
        // retainAll compares with equals against the playlist's items: stored [A, B, C] with
        // playlist [A, C] gives [A, C]. An empty playlist skips the filter, so the stored list is
        // returned whole instead of emptied.
        if (radioModels != null && !playlist.isEmpty()) {
            radioModels.retainAll(playlist);
        }
        return radioModels;
    }

    public ArrayList<RadioModel> getRadioModels() {
        return getRadioList();
    }

    public void setRadioModels(ArrayList<RadioModel> models) {
        radioModels = models;
        // The field is set before the asynchronous apply, so later reads in this instance see the
        // new list at once.
        prefs.edit().putString(KEY_RADIO_MODELS, new Gson().toJson(models)).apply();
    }

    public NowPlayingScreen getNowPlayingScreen() {
        return nowPlayingScreen;
    }

    public void setNowPlayingScreen(NowPlayingScreen screen) {
        nowPlayingScreen = screen;
        prefs.edit().putInt(KEY_SCREEN, screen.ordinal()).apply();
    }

    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
        prefs.edit().putBoolean(KEY_ANIMATION, enabled).apply();
    }
}
