/*
 * Robolectric tests of the main screen. They cover paging between the bottom items and the pager,
 * the back stack of opened screens and their titles, the confirm dialog's buttons, and starting
 * playback from a station list. WithTabs swaps every tab for ScreenFragment, a bare text screen
 * that loads nothing, so tests that use it fetch no lists. The other tests build MainActivity with
 * its own tabs, whose stations come from the rule's server. The main looper is idled after each
 * step, so queued fragment transactions and dialog clicks finish before the asserts.
 */
package com.talrevio.radiorussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.stream.service.XRadioAudioService;
import com.talrevio.radiorussia.ypylibs.fragment.YPYFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.StandInServerRule;
import unnamed.MusicDataManager;
import unnamed.NowPlayingManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The live tab loads its stations from the stand-in server. */
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    /** A screen showing its title, standing in for the app's fragments. */
    public static class ScreenFragment extends YPYFragment<ViewBinding> {
        @NonNull
        @Override
        protected ViewBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
            TextView text = new TextView(inflater.getContext());
            return () -> text;
        }

        /**
         * Empty, so the screen never loads anything.
         */
        @Override
        public void loadData() {
        }
    }

    /** The main screen with plain screens for tabs, so that a test loads no tab's lists. */
    public static class WithTabs extends MainActivity {
        {
            // The instance initializer runs while the activity is constructed, before onCreate, so
            // MainActivity builds its tabs from this array. There are five names, one per bottom
            // item.
            String screen = ScreenFragment.class.getName();
            tabClassNames = new String[]{screen, screen, screen, screen, screen};
        }
    }

    @Test
    public void bottomItemSelectsItsPage() {
        MainActivity main = Robolectric.buildActivity(WithTabs.class).setup().get();

        // The mapping works both ways. The favourite item opens page 3 and the podcast item opens
        // page 1, and moving the pager to page 4 selects the library item.
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_favorite);
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_podcast);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        main.binding.viewPager.setCurrentItem(4);
        assertEquals(R.id.action_tab_library, main.binding.bottomNavMenu.getSelectedItemId());
    }

    @Test
    public void openedScreensShowTheirTitlesAndBackReturns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // openFragment takes the title and the fragment's class name. The idling runs the queued
        // transaction before the next screen is opened.
        main.openFragment("Tags", ScreenFragment.class.getName());
        ShadowLooper.idleMainLooper();
        main.openFragment("Genres", ScreenFragment.class.getName());
        ShadowLooper.idleMainLooper();
        assertEquals("Genres", main.getSupportActionBar().getTitle());

        // Back from Genres returns to Tags, which must be shown again and give its title back to
        // the action bar. A second back leaves the container empty and hidden, with the app name
        // as title.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        YPYFragment<?> tags = (YPYFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Tags", tags.getScreenName());
        assertFalse(tags.isHidden());
        assertEquals("Tags", main.getSupportActionBar().getTitle());

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(View.GONE, main.binding.container.getVisibility());
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
    }

    @Test
    public void confirmDialogRunsItsActionOnPositiveOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An AtomicInteger, so the method reference can count the action's runs.
        AtomicInteger runs = new AtomicInteger();

        // Cancel first, which must not run the action. Then a second dialog is confirmed, which
        // must run it once and dismiss the dialog.
        main.showConfirmDialog(R.string.title_confirm, "Delete?", R.string.title_confirm, R.string.title_cancel, runs::incrementAndGet);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, runs.get());

        main.showConfirmDialog(R.string.title_confirm, "Delete?", R.string.title_confirm, R.string.title_cancel, runs::incrementAndGet);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playingAStationMakesItsListWithoutAdRowsThePlaylistAndStartsTheService() {
        MainActivity main = Robolectric.buildActivity(WithTabs.class).setup().get();
        // "Two" is played from the list One, ad row, Two. The playlist held by MusicDataManager
        // and the list saved by NowPlayingManager must both be One, Two, with Two as the current
        // station.
        ArrayList<RadioModel> list = new ArrayList<>(Arrays.asList(station(1, "One"), station(2, "Two")));
        ArrayList<RadioModel> withAd = new ArrayList<>(list);
        // RadioModel(true) is the row the test's name calls an ad row; it must not reach the
        // playlist.
        withAd.add(1, new RadioModel(true));

        main.startPlayingList(list.get(1), withAd);

        assertEquals(list.get(1), MusicDataManager.getInstance().getCurrentModel());
        assertEquals(list, MusicDataManager.getInstance().getPlaylist());
        assertEquals(list, new NowPlayingManager(main).getRadioModels());
        // getNextStartedService returns the service intent Robolectric recorded. The play action
        // carries the app's package name as its prefix.
        Intent started = Shadows.shadowOf(main).getNextStartedService();
        assertEquals(XRadioAudioService.class.getName(), started.getComponent().getClassName());
        assertEquals(main.getPackageName() + ".action.ACTION_PLAY", started.getAction());
    }

    /**
     * Only the id, name and path are set, which is all the playlist comparisons use.
     */
    private static RadioModel station(long id, String name) {
        RadioModel model = new RadioModel();
        model.setId(id);
        model.setName(name);
        model.setPath("https://radio.example/" + id);
        return model;
    }
}
