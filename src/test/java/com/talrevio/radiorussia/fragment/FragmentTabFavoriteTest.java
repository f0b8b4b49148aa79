/*
 * Robolectric tests for the favourite tab. setUp stores favourites A, B and C as JSON in AppPrefs,
 * builds MainActivity, and switches the bottom navigation to the favourite tab. It keeps that
 * tab's fragment and RecyclerView for the tests. Each test acts on rows and then checks where the
 * order is kept: the adapter's items, FavoriteManager's stored list, the data manager's list for
 * the tab's listType, or the playlist.
 */
package com.talrevio.radiorussia.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServerRule;
import unnamed.AppPrefs;
import unnamed.FavoriteManager;
import unnamed.ItemTouchCallback;
import unnamed.MusicDataManager;
import unnamed.RadioListAdapter2;

@RunWith(RobolectricTestRunner.class)
public class FragmentTabFavoriteTest {

    private final Context context = RuntimeEnvironment.getApplication();
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();
    private MainActivity main;
    private FragmentTabFavorite favorites;
    private RecyclerView list;

    /** Three stored favourites, and the main screen (its live tab on the stand-in) on the favourite tab. */
    @Before
    public void setUp() {
        AppPrefs.setFavoriteStations(context, new Gson().toJson(Arrays.asList(station(1, "A"), station(2, "B"), station(3, "C"))));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_favorite);
        ShadowLooper.idleMainLooper();
        // The fragment is found by its type among those the manager holds. If none matches,
        // favorites stays null and the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentTabFavorite) {
                favorites = (FragmentTabFavorite) fragment;
            }
        }
        list = favorites.requireView().findViewById(R.id.recycler_view);
    }

    private static RadioModel station(long id, String name) {
        RadioModel model = new RadioModel();
        model.setId(id);
        model.setName(name);
        model.setPath("https://radio.example/" + id);
        model.setFavorite(true);
        return model;
    }

    private static List<String> names(List<RadioModel> models) {
        List<String> names = new ArrayList<>();
        for (RadioModel model : models) {
            names.add(model.getName());
        }
        return names;
    }

    private List<String> stored() {
        return names(new FavoriteManager(context).getFavorites());
    }

    private View row(int position) {
        // The list is laid out 480 by 2000 px, tall enough for every row, so holders exist at each
        // position asked for.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTapPlaysTheFavouritesAsTheTabReloadedThem() {
        // Adds D at position 0. Switching to the live tab and back reloads the tab, so D comes
        // first and the tapped row plays the reloaded list D, A, B, C.
        main.updateFavorite(station(4, "D"), 0, true);
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_live);
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_favorite);
        ShadowLooper.idleMainLooper();

        row(0).performClick();

        assertEquals(Arrays.asList("D", "A", "B", "C"), names((List) MusicDataManager.getInstance().getPlaylist()));
    }

    @Test
    public void aDragSavesTheNewOrder() {
        RadioListAdapter2 adapter = (RadioListAdapter2) list.getAdapter();
        // Lays out the list so holders exist at positions 0 and 2 for onMove.
        row(0);

        // Moving position 0 to position 2 sends A to the end, so A, B, C becomes B, C, A. The new
        // order must reach the stored prefs and the data manager too.
        new ItemTouchCallback(adapter).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));

        assertEquals(Arrays.asList("B", "C", "A"), names(adapter.getItems()));
        assertEquals(Arrays.asList("B", "C", "A"), stored());
        assertEquals(Arrays.asList("B", "C", "A"), names(main.dataManager.getListData(favorites.listType)));
    }

    @Test
    public void unfavouritingRemovesTheRowAndTheStoredEntryUntilNoFavouritesShow() {
        // Unfavouriting the row at position 1 drops B from the adapter and from the stored list.
        row(1).findViewById(R.id.btn_favorite).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("A", "C"), names(((RadioListAdapter2) list.getAdapter()).getItems()));
        assertEquals(Arrays.asList("A", "C"), stored());

        // Each row(0) call lays the list out again. After the first click removes A, the second
        // click lands on C, which now sits at position 0. That empties the list and shows the
        // no-favourites message.
        row(0).findViewById(R.id.btn_favorite).performClick();
        row(0).findViewById(R.id.btn_favorite).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(), stored());
        TextView empty = favorites.requireView().findViewById(R.id.tv_no_result);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(context.getString(R.string.no_favorites), empty.getText().toString());
    }
}
