/*
 * Favourites live as one JSON array string in AppPrefs. getFavorites parses it fresh on every
 * call, and syncFavorites uses that result to set each station's flag by membership.
 * updateFavorite changes one station's flag in a given list only and never writes the stored
 * favourites.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrevio.radiorussia.model.RadioModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** The user's favourite stations, stored as JSON in AppPrefs, and their marks in station lists. */
public class FavoriteManager {

    /**
     * Captures the generic type ArrayList<RadioModel> for Gson; DataManager reads its cache files
     * with it too.
     */
    static final Type LIST_TYPE = new TypeToken<ArrayList<RadioModel>>() {
    }.getType();

    private final Context context;

    public FavoriteManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The stored favourites; an empty list when none (or nothing readable) is stored. */
    public synchronized ArrayList<RadioModel> getFavorites() {
        try {
            // Gson returns null for null or empty input, which falls through to the empty list
            // below.
            ArrayList<RadioModel> favorites = new Gson().fromJson(AppPrefs.getFavoriteStations(context), LIST_TYPE);
            if (favorites != null) {
                return favorites;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /** Marks the stations of a list (of any list type) that are stored favourites, and unmarks the others. */
    public void syncFavorites(ArrayList<RadioModel> list, int listType) {
        if (list == null) {
            return;
        }
        ArrayList<RadioModel> favorites = getFavorites();
        for (RadioModel model : list) {
            // contains relies on RadioModel.equals, so what counts as the same station is decided
            // there.
            model.setFavorite(favorites.contains(model));
        }
    }

    /** Marks the station with this id in a list; its index there, or -1 when the list lacks it. */
    public int updateFavorite(ArrayList<RadioModel> list, long radioId, boolean isFav) {
        // A null list skips the loop and returns -1. Only the first station with the id is
        // changed.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getId() == radioId) {
                list.get(i).setFavorite(isFav);
                return i;
            }
        }
        return -1;
    }
}
