/*
 * Drives the genres, search, countries and tags screens against a server shared by the whole
 * class, and checks both the lists shown and the stations each tap opens. Answers arrive on other
 * threads, so every step goes through waitFor, which keeps running the main looper until its
 * condition holds. openedStations waits for the station list opened last and joins its station
 * names with commas for comparison. A test that changes the shared server undoes the change in a
 * finally block.
 */
package com.talrevio.radiorussia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.MainActivityTest;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.GenreModel;
import com.talrevio.radiorussia.model.RadioModel;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubs.server.StandInServerRule;

/** Genres with search, countries and tags, each opening its stations, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseStationsTest {

    /**
     * A class rule, so one server runs for all the tests, and a change made to it must be undone
     * before its test ends.
     */
    @ClassRule
    public static final StandInServerRule standIn = new StandInServerRule();
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivityTest.WithTabs.class).setup().get();
    }

    /** Runs the main looper until the condition holds (answers come from the server's threads). */
    private static void waitFor(BooleanSupplier condition) {
        // After ten seconds the test fails instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs main-looper work due within the next 20 ms, so callbacks posted from the
            // server's answers run between checks.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the row of the list showing the text. */
    private static void clickRow(RecyclerView list, String text) {
        // Searches only the rows attached to the list, so the text must be on a row that is
        // already laid out. The first row containing the text is the one tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring case, so
            // "retro" would also find a row showing Retro.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail(text + " not shown");
    }

    /** The names of the stations on the station list opened last, once loaded. */
    private String openedStations() {
        // The top fragment must be the station list, and its items must be non-null, which the
        // test takes as loaded.
        waitFor(() -> top() instanceof FragmentStationList && ((FragmentStationList) top()).items != null);
        return ((FragmentStationList) top()).items.stream().map(RadioModel::getName).collect(Collectors.joining(","));
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    private FragmentTabSearch openGenres() {
        // The screen opened as "Search" is FragmentNewTabLive, and its first child fragment is the
        // genre grid.
        main.openFragment("Search", FragmentNewTabLive.class.getName());
        waitFor(() -> main.findViewById(R.id.edSearch) != null);
        FragmentTabSearch genres = (FragmentTabSearch) top().getChildFragmentManager().getFragments().get(0);
        // Waits for the genres and at least two laid-out rows.
        waitFor(() -> genres.items != null && list(genres).getChildCount() > 1);
        return genres;
    }

    private void search(String text) {
        EditText field = main.findViewById(R.id.edSearch);
        field.setText(text);
        // Fires the search the way the keyboard's search key would, without a keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void genreGridShowsTheGenresAndAGenreOpensItsStations() {
        FragmentTabSearch genres = openGenres();
        TabLayout tabs = top().getView().findViewById(R.id.tab_layout);
        assertEquals("Genres", tabs.getTabAt(0).getText());
        assertEquals("Tags", tabs.getTabAt(1).getText());
        // Genre names in the order the grid holds them.
        assertEquals("Classical,Dance,Jazz,News,Pop,Retro,Rock,Talk",
                genres.items.stream().map(GenreModel::getName).collect(Collectors.joining(",")));

        clickRow(list(genres), "Jazz");
        assertEquals("Berliner Nachtjazz,Jazz Rive Gauche,Nord Jazz,Odesa Jazz Port", openedStations());
    }

    @Test
    public void searchShowsOnlyTheStationsWhoseNameMatches() {
        openGenres();
        search("rock");
        assertEquals("Karpaty Rock,Ruhr Rock,Sever Folk Rock,Taiga Rock", openedStations());
    }

    @Test
    public void emptySearchStartsNothing() {
        openGenres();
        Fragment genresScreen = top();
        // An empty query must open nothing, so the top fragment stays the same object.
        search("");
        ShadowLooper.idleMainLooper();
        assertSame(genresScreen, top());
    }

    @Test
    public void countryListsThatCountrysStations() {
        main.openFragment("Countries", FragmentTabPodcast.class.getName());
        // Waits until the countries screen has a view and its list has rows.
        waitFor(() -> top() != null && top().getView() != null && list(top()).getChildCount() > 0);
        // The header, with its own row of the countries, is the list's first row.
        RecyclerView header = list(top()).getChildAt(0).findViewById(R.id.recycler_view_countries);
        // The header's list holds every country, so the outer list is the header plus one row per
        // country.
        assertEquals(list(top()).getAdapter().getItemCount() - 1, header.getAdapter().getItemCount());
        clickRow(list(top()), "Kazakhstan");
        assertEquals("Almaty Klassika,Kosmos Dance,Step Radio,Steppe News", openedStations());
    }

    @Test
    public void tagListsItsStationsFromTheSecondServerWhenTheFirstFails() {
        // The first host is made to fail, so the stations must come from the second. The finally
        // block restores the host for the class's other tests.
        standIn.server.failHost("de1.api.radio-browser.info", true);
        try {
            main.openFragment("Tags", FragmentTagsList.class.getName());
            waitFor(() -> main.findViewById(R.id.recycler_view_tags) != null
                    && ((RecyclerView) main.findViewById(R.id.recycler_view_tags)).getChildCount() > 0);
            TabLayout tabs = top().getView().findViewById(R.id.tab_layout);
            ArrayList<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.add(tabs.getTabAt(i).getText().toString());
            }
            // Tab titles in their order on the strip.
            assertEquals("Retro,Rock,Dance,Pop,Electronic,Classic,Jazz,90s,80s,70s,00s", String.join(",", titles));
            clickRow(main.findViewById(R.id.recycler_view_tags), "retro");
            assertEquals("Bal Musette Radio,Disco Polyana,Jazz Rive Gauche,Nord Jazz,Odesa Jazz Port,Retro Val,Ruhr Rock", openedStations());
        } finally {
            standIn.server.failHost("de1.api.radio-browser.info", false);
        }
    }

    @Test
    public void tagWithoutStationsSaysNoDataFound() {
        // Added straight to the container with commitNow, so the fragment is attached before the
        // wait begins. Polka has no stations, so the toast is the only sign to wait for.
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, FragmentTagWiseList.newInstance("polka")).commitNow();
        waitFor(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
