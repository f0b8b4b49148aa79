/*
 * Keeps one list per integer list type in a SparseArray, guarded by the instance lock, and mirrors
 * lists to one JSON file per type in the app's private files folder. setListData only holds a
 * list, saveListData holds it and writes it, and loadCache reads a file back into memory.
 * getListData returns whatever is held, so callers read it after loading or setting. Favourite
 * marks go to FavoriteManager.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.talrevio.radiorussia.model.RadioModel;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;

/** The station lists of the app by list type, held in memory and cached in files for starts without a network. */
public class DataManager {

    private final Context context;
    private final FavoriteManager favoriteManager;
    /**
     * Values may be lists of any element type; getListData casts unchecked, so the caller's T must
     * match what was stored.
     */
    private final SparseArray<ArrayList<?>> lists = new SparseArray<>();

    public DataManager(Context context, FavoriteManager favoriteManager) {
        // The application context outlives activities, so holding it keeps no screen alive.
        this.context = context.getApplicationContext();
        this.favoriteManager = favoriteManager;
    }

    /** The list held for a type; null until one is set, saved or loaded from the cache. */
    @SuppressWarnings("unchecked")
    public synchronized <T> ArrayList<T> getListData(int listType) {
        return (ArrayList<T>) lists.get(listType);
    }

    public synchronized void setListData(int listType, ArrayList<RadioModel> list) {
        lists.put(listType, list);
    }

    /** Holds the list for its type and writes it to the type's cache. */
    public synchronized void saveListData(int listType, ArrayList<?> list) {
        lists.put(listType, list);
        // Runs under the same lock through reentrancy, so a concurrent getListData waits until the
        // write finishes.
        saveListData(listType);
    }

    /** Writes the list held for a type to its cache. */
    public synchronized void saveListData(int listType) {
        try (Writer writer = new FileWriter(cacheFile(listType))) {
            // A type with nothing held is written as JSON null; loadCache reads that back as null
            // and then ignores it.
            new Gson().toJson(lists.get(listType), writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Holds the stations of a type's cache, if the app has written one. */
    public synchronized void loadCache(int listType) {
        File file = cacheFile(listType);
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new FileReader(file)) {
            // Always parsed as a RadioModel list, whatever element type was saved under this type.
            ArrayList<RadioModel> list = new Gson().fromJson(reader, FavoriteManager.LIST_TYPE);
            if (list != null) {
                lists.put(listType, list);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Marks the station with this id in a list; its index there, or -1 when the list lacks it. */
    public int updateFavorite(ArrayList<RadioModel> list, long radioId, boolean isFav) {
        return favoriteManager.updateFavorite(list, radioId, isFav);
    }

    private File cacheFile(int listType) {
        // For example, type 3 maps to list_3.json in the files folder.
        return new File(context.getFilesDir(), "list_" + listType + ".json");
    }
}
