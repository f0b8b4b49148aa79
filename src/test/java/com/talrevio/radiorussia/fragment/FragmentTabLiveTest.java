/*
 * Starts the main activity under Robolectric and checks the live tab. It covers the first feature
 * section, the paged trending list with its ad rows, refreshes that arrive during a load, offline
 * start, the see-more screen, the banner timing, and a row's menu and tap. Expected station names
 * come from RadioApi called directly with the same type, offset and limit, so each assertion
 * compares the screen with what that data layer returns. Any action that starts a load must be
 * followed by idle(), because results come back on the network executor and are posted to the main
 * looper. rows() binds every adapter position into a fresh holder, so it reads all rows, not just
 * the visible ones.
 */
package com.talrevio.radiorussia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServerRule;
import unnamed.AdAdapter;
import unnamed.AppExecutors;
import unnamed.BaseRadioAdapter;
import unnamed.MusicDataManager;
import unnamed.RadioApi;

@RunWith(RobolectricTestRunner.class)
public class FragmentTabLiveTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit applies this rule around each test method.
     */
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    /** Runs the main looper and the network executor until neither has work left. */
    private static void idle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AppExecutors.getInstance().networkIO();
        // Each pass advances the main looper 20 ms so that short delayed posts run, waits out the
        // network pool, and idles again. It repeats while callbacks have queued new pool tasks,
        // and unlike the library test it does not touch the disk executor.
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            while (pool.getCompletedTaskCount() < pool.getTaskCount()) {
                Thread.sleep(5);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        } while (pool.getCompletedTaskCount() < pool.getTaskCount());
    }

    private static MainActivity startMain() throws InterruptedException {
        // Robolectric's setup() takes the activity through create, start, resume and visible
        // before the loads are drained.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static FragmentTabLive liveTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentTabLive) {
                return (FragmentTabLive) fragment;
            }
        }
        // Fails with a message here rather than with a NullPointerException later in the test.
        throw new AssertionError("no live tab");
    }

    private static RecyclerView list(XRadioListFragment<?> fragment) {
        return fragment.requireView().findViewById(R.id.recycler_view);
    }

    /** The station names of the list's rows (the ad rows as their text), header aside. */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Header rows hold no station, so they are skipped and list indexes stay aligned with
            // RadioApi results.
            if (adapter.getItemViewType(i) == BaseRadioAdapter.TYPE_HEADER) {
                continue;
            }
            // Creating and binding a holder for each position reads rows that are not laid out, so
            // it needs no scrolling. The unchecked cast is there only to allow bindViewHolder.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter).bindViewHolder(holder, i);
            // Station rows carry tv_radio_name, and ad rows are a bare TextView. A row that is
            // neither is silently left out.
            TextView name = holder.itemView.findViewById(R.id.tv_radio_name);
            if (name != null) {
                names.add(name.getText().toString());
            } else if (holder.itemView instanceof TextView) {
                names.add(((TextView) holder.itemView).getText().toString());
            }
        }
        return names;
    }

    private List<String> names(String type, int offset, int limit) {
        List<String> names = new ArrayList<>();
        for (RadioModel model : RadioApi.getTopRadiosByType(context, type, offset, limit).getListModels()) {
            names.add(model.getName());
        }
        return names;
    }

    private static ViewGroup section(FragmentTabLive live) {
        // The first child of features_container is the first feature section, which the tests
        // expect to be new releases.
        return (ViewGroup) ((ViewGroup) live.requireView().findViewById(R.id.features_container)).getChildAt(0);
    }

    @Test
    public void liveTabShowsTrendingStationsUnderTheNewReleasesSection() throws InterruptedException {
        FragmentTabLive live = liveTab(startMain());

        ViewGroup section = section(live);
        assertEquals(context.getString(R.string.title_new_releases),
                ((TextView) section.findViewById(R.id.tv_title)).getText().toString());
        // The section shows the first 10 new releases, in RadioApi's order.
        assertEquals(names(RadioApi.TYPE_NEW_RELEASES, 0, 10), rows(section.findViewById(R.id.recycler_view)));
        // A page of 20 trending stations, with an ad row (AdAdapter's) before the 16th.
        assertTrue(list(live).getAdapter() instanceof AdAdapter);
        List<String> expected = names(RadioApi.TYPE_TRENDING, 0, 20);
        expected.add(15, context.getString(R.string.title_advertisement));
        // 20 names plus one ad gives 21 entries, with the header already dropped by rows().
        assertEquals(expected, rows(list(live)));
    }

    @Test
    public void theEndOfTheListLoadsTheNextPageAndAShortPageEndsPaging() throws InterruptedException {
        FragmentTabLive live = liveTab(startMain());
        RecyclerView list = list(live);

        // Reaching the last position asks for the page at offset 20. It returns 10 stations, fewer
        // than 20, which is what ends paging.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        List<String> rows = rows(list);
        // 20 + 10 stations (a short page), with an ad row before every 15th row.
        List<String> expected = names(RadioApi.TYPE_TRENDING, 0, 30);
        expected.add(15, context.getString(R.string.title_advertisement));
        // After the first insert, index 30 is 15 rows past the first ad, giving 32 rows: 30 names
        // and two ads.
        expected.add(30, context.getString(R.string.title_advertisement));
        assertEquals(expected, rows);
        assertEquals(View.GONE, live.requireView().findViewById(R.id.loading_footer).getVisibility());

        // A second scroll to the end must load nothing and leave the rows and the hidden footer
        // unchanged.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertEquals(rows, rows(list));
        assertEquals(View.GONE, live.requireView().findViewById(R.id.loading_footer).getVisibility());
    }

    @Test
    public void aRefreshWhileLoadingIsIgnored() throws InterruptedException {
        FragmentTabLive live = liveTab(startMain());
        SwipeRefreshLayout swipe = live.requireView().findViewById(R.id.swipe_refresh);

        // A first load shows the progress view, a page load the load-more view.
        live.showProgress(true);
        swipe.setRefreshing(true);
        live.onRefresh();
        // While the progress view shows, a refresh is dropped at once and its spinner is turned
        // off.
        assertFalse(swipe.isRefreshing());

        live.showProgress(false);
        live.showLoadMore();
        swipe.setRefreshing(true);
        live.onRefresh();
        assertFalse(swipe.isRefreshing());

        live.hideLoadMore();
        swipe.setRefreshing(true);
        live.onRefresh();
        // With neither loading view shown, the refresh goes ahead and its spinner stays on until
        // the reload ends.
        assertTrue(swipe.isRefreshing());
        idle();
        assertFalse(swipe.isRefreshing());
        // 21 rows means 20 stations and one ad, so the refresh replaced the list with its first
        // page instead of appending to it.
        assertEquals(21, rows(list(live)).size());
    }

    @Test
    public void offlineShowsTheMessageOrTheListCachedOnline() throws InterruptedException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The state is set on the shadow of the active network info, which is what
        // ConnectivityManager keeps reporting to the app.
        ShadowNetworkInfo network = Shadows.shadowOf(manager.getActiveNetworkInfo());
        network.setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        TextView message = liveTab(startMain()).requireView().findViewById(R.id.tv_no_result);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(context.getString(R.string.info_lose_internet), message.getText().toString());

        network.setConnectionStatus(NetworkInfo.State.CONNECTED);
        // An online start loads the first page. The next offline start is then expected to show
        // that same page, without the ad row the online list carries.
        startMain();
        network.setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        assertEquals(names(RadioApi.TYPE_TRENDING, 0, 20), rows(list(liveTab(startMain()))));
    }

    @Test
    public void seeMoreOpensTheTopListOfThatSection() throws InterruptedException {
        MainActivity main = startMain();

        section(liveTab(main)).findViewById(R.id.tv_see_more).performClick();
        idle();

        FragmentTopRadios top = (FragmentTopRadios) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(context.getString(R.string.title_new_releases), main.getSupportActionBar().getTitle());
        List<String> expected = names(RadioApi.TYPE_NEW_RELEASES, 0, 50);
        expected.add(15, context.getString(R.string.title_advertisement));
        // The top screen loads 50 new releases with one ad at index 15; no second ad is expected
        // at index 30.
        assertEquals(expected, rows(list(top)));
    }

    @Test
    public void theFeatureBannerHidesAfterItsFailedLoadAndReloadsAfterTheInterval() throws InterruptedException {
        FragmentTabLive live = liveTab(startMain());
        View banner = live.requireView().findViewById(R.id.ad_container);
        // The banner starts hidden, which is the state left by its failed load.
        assertEquals(View.GONE, banner.getVisibility());

        banner.setVisibility(View.VISIBLE);
        // Looper time is advanced from just after startMain. The reload falls due between 50 and
        // 51 seconds, and its failed load hides the banner again.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void aRowsMenuTogglesTheFavouriteOrSharesAndItsTapPlaysTheList() throws InterruptedException {
        MainActivity main = startMain();
        RecyclerView list = list(liveTab(main));
        // Scrolling makes a holder exist for position 1, the first station, since position 0 is
        // the header.
        list.scrollToPosition(1);
        idle();
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // This fetches the same first trending station directly, to compare against what the row
        // acts on.
        RadioModel station = RadioApi.getTrendingRadios(context, 0, 1).firstModel();

        row.findViewById(R.id.img_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertFalse(menu.getMenu().findItem(R.id.action_favorite).isChecked());
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_favorite));
        idle();
        assertEquals(station, main.favoriteManager.getFavorites().get(0));
        // The row's favourite checkbox must follow the change made through the menu.
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_favorite)).isChecked());

        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_share));
        // The chooser wraps the share intent, whose text is formatted from the station's name and
        // path.
        Intent share = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.info_content_share, station.getName(), station.getPath()),
                share.getStringExtra(Intent.EXTRA_TEXT));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(station, MusicDataManager.getInstance().getCurrentModel());
        // Reads the next unread started service, which must be the play action started by the tap.
        assertEquals(main.getPackageName() + ".action.ACTION_PLAY", Shadows.shadowOf(main).getNextStartedService().getAction());
    }
}
