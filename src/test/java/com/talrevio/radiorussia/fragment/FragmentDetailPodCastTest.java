/*
 * Robolectric tests for the podcast detail screen that MainActivity opens. Each test passes a
 * podcast model to open(), which drains the network executor and the main looper, then reads the
 * fragment's views or the player state its clicks leave. The server from StandInServerRule answers
 * both the lookup and the feed, and can be told to fail a host. Favourites and files on disk
 * written during one opening are seen by a later opening in the same test. The row helpers read
 * the adapter, where the header comes before the episodes.
 */
package com.talrevio.radiorussia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.MainActivityTest;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.itunes.model.PodCastModel;
import com.talrevio.radiorussia.model.RadioModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServerRule;
import unnamed.AppExecutors;
import unnamed.BaseRadioAdapter;
import unnamed.ItunesApi;
import unnamed.MusicDataManager;

@RunWith(RobolectricTestRunner.class)
public class FragmentDetailPodCastTest {

    /**
     * Episode titles in feed order. They are compared with both the list's rows and the playlist
     * that play-all builds.
     */
    private static final List<String> EPISODES = Arrays.asList("Why the kettle sings", "Ice that floats",
            "The stubborn ketchup bottle", "Toast always falls butter down?");
    /**
     * JUnit applies this rule around every test, and the tests reach its server field to make a
     * host fail.
     */
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();
    private MainActivity main;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // host the detail fragment at once.
        main = Robolectric.buildActivity(MainActivityTest.WithTabs.class).setup().get();
    }

    /** Opens the detail of the stand-in's first podcast and waits for its network work. */
    private View open(PodCastModel model) throws InterruptedException {
        main.openDetailPodcast(model);
        // The cast lets the loop compare submitted and completed task counts. The threads are
        // real, so the test thread must wait for them.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AppExecutors.getInstance().networkIO();
        // A network result posts a main-thread callback, and that callback may submit more network
        // work. For example, a model without a feed URL is looked up first and its feed is fetched
        // afterwards. So the loop idles the looper, waits until completed equals submitted, idles
        // again, and repeats until a round submits nothing new.
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            while (pool.getCompletedTaskCount() < pool.getTaskCount()) {
                Thread.sleep(5);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        } while (pool.getCompletedTaskCount() < pool.getTaskCount());
        // The fragment shown in R.id.container is the one openDetailPodcast placed there.
        // requireView() throws if that fragment has no view yet.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    private static PodCastModel lookedUp() {
        // Runs a lookup on the test thread and takes the first podcast. It is the reference model,
        // and its feed URL is the one the no-feed test expects to be filled in.
        return ItunesApi.lookup(1000001, "podcast").getListPodcasts().get(0);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The episode names of the list's rows, header aside. */
    private static List<String> rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) != BaseRadioAdapter.TYPE_HEADER) {
                // Holders are created and bound by hand instead of laid out. This way every row is
                // read, whatever the list's height or scroll position.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                names.add(text(holder.itemView, R.id.tv_name));
            }
        }
        return names;
    }

    @Test
    public void theDetailListsTheFeedsEpisodesUnderTheHeader() throws InterruptedException {
        View screen = open(lookedUp());

        assertEquals(EPISODES, rows(screen));
        assertEquals("Kitchen Physics", text(screen, R.id.tv_header_name));
        assertEquals("Masha Orlova", text(screen, R.id.tv_header_sub_name));
        assertEquals("Everyday physics explained over a pot of tea.", text(screen, R.id.tv_header_des));
        // The count in the header matches the four episodes the feed holds.
        assertEquals("4 episodes", text(screen, R.id.tv_header_number_track));
    }

    /** The row of the episode at this index, laid out in the list. */
    private static View row(View screen, int index) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Episode index i sits at adapter position i + 1 because the header comes first. Idling
        // runs the layout pass. Without it, findViewHolderForAdapterPosition returns null and the
        // next line throws.
        list.scrollToPosition(index + 1);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    private boolean downloadOffered(View screen, int index) {
        row(screen, index).findViewById(R.id.img_menu).performClick();
        // Reads the popup menu that the row's menu button just opened. The download item is hidden
        // once that episode has a file on disk.
        return ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_download).isVisible();
    }

    @Test
    public void aCheckedEpisodeIsAFavouriteAndADownloadedOnePlaysFromItsFile() throws Exception {
        View screen = open(lookedUp());
        // Reads the fragment's own items, so later getFile and favourite checks use the same
        // RadioModel objects the fragment built.
        ArrayList<RadioModel> episodes = ((FragmentDetailPodCast) main.getSupportFragmentManager().findFragmentById(R.id.container)).items;
        assertTrue(downloadOffered(screen, 1));
        row(screen, 0).findViewById(R.id.btn_favorite).performClick();
        File file = main.downloadManager.getFile(episodes.get(1));
        // Creates an empty file where downloadManager looks for episode 1, so the next opening
        // treats that episode as downloaded. Both calls return true only when neither the folder
        // nor the file existed yet.
        assertTrue(file.getParentFile().mkdirs() && file.createNewFile());

        // Opening again rebuilds the rows. Their check boxes and menus now come from the stored
        // favourites and the file on disk.
        screen = open(lookedUp());

        assertEquals(episodes.get(0), main.favoriteManager.getFavorites().get(0));
        assertTrue(((CheckBox) row(screen, 0).findViewById(R.id.btn_favorite)).isChecked());
        assertFalse(downloadOffered(screen, 1));
        row(screen, 1).performClick();
        // Playing the downloaded episode sets the current model's path to the local file instead
        // of the feed's address.
        assertEquals(file.getPath(), ((RadioModel) MusicDataManager.getInstance().getCurrentModel()).getPath());
    }

    @Test
    public void withoutAFeedUrlThePodcastIsLookedUpFirst() throws InterruptedException {
        // A model built with only collectionId has no feed URL, so the fragment must look the
        // podcast up first. The assert below shows that the lookup wrote the feed URL into this
        // same object.
        PodCastModel model = new Gson().fromJson("{\"collectionId\": 1000001}", PodCastModel.class);

        View screen = open(model);

        assertEquals(lookedUp().getFeedUrl(), model.getFeedUrl());
        assertEquals(EPISODES, rows(screen));
        // With this bare model, the header's subtitle falls back to the app name.
        assertEquals(main.getString(R.string.app_name), text(screen, R.id.tv_header_sub_name));
    }

    @Test
    public void anUnreadableFeedShowsTheOfflineMessage() throws InterruptedException {
        PodCastModel model = lookedUp();
        // The model is looked up before the host is made to fail, so only the fragment's own
        // requests meet the failure.
        standIn.server.failHost("itunes.apple.com", true);

        View screen = open(model);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_result).getVisibility());
        assertEquals(main.getString(R.string.info_podcast_offline), text(screen, R.id.tv_no_result));
    }

    @Test
    public void playAllPlaysTheFirstEpisodeWithTheWholeList() throws InterruptedException {
        View screen = open(lookedUp());

        screen.findViewById(R.id.btn_play_all).performClick();

        assertEquals(EPISODES.get(0), MusicDataManager.getInstance().getCurrentModel().getName());
        List<String> playlist = new ArrayList<>();
        MusicDataManager.getInstance().getPlaylist().forEach(model -> playlist.add(model.getName()));
        assertEquals(EPISODES, playlist);
    }

    @Test
    public void theLinkOpensTheUrlWithItsScheme() throws InterruptedException {
        View screen = open(lookedUp());

        screen.findViewById(R.id.btn_info).performClick();

        // Robolectric records the started intent instead of launching a browser. Its data keeps
        // the link's http scheme.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://kitchen-physics.example", intent.getDataString());
    }
}
