/*
 * Drives the main activity under Robolectric onto the library tab and checks what the tab and the
 * screens it opens show and do. setUp writes files with chosen modification times into the
 * recordings and downloads folders, builds the activity, switches to the library tab and finds the
 * attached FragmentTabLibrary. Each test then acts through real views, popup menus and dialogs,
 * and calls idle() so that the main looper, the disk executor and the network pool all finish the
 * resulting work before it asserts. names() reads adapter items. clickRowMenu(), saveRadio() and
 * confirm() drive the latest popup or dialog, so they only work after that view or dialog has been
 * shown.
 */
package com.talrevio.radiorussia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.server.StandInServerRule;
import unnamed.AppExecutors;
import unnamed.AppPrefs;
import unnamed.EpisodeDownloader;
import unnamed.MediaPlaybackController;
import unnamed.MusicDataManager;
import unnamed.NowPlayingManager;
import unnamed.RadioDatabase;

@RunWith(RobolectricTestRunner.class)
public class FragmentTabLibraryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit applies this rule around every test method, so each test gets a fresh instance.
     */
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();
    private MainActivity main;
    /**
     * Found by type in setUp and left null if the library fragment never attaches; every test
     * dereferences it.
     */
    private FragmentTabLibrary library;
    /**
     * Kept so that tests can add files after setUp or check that a file is gone.
     */
    private File recordings;

    /** Two recordings, a note beside them and a downloaded episode; the main screen on the library tab. */
    @Before
    public void setUp() throws Exception {
        // Granted before the activity is built, so the permission is already in place at the first
        // lifecycle call.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        recordings = MediaPlaybackController.getRecordingsFolder(context);
        // The modification times set the expected order: New (2000) is listed before Old (1000).
        // notes.txt has the newest time (3000) but must not appear, because it is not audio.
        file(recordings, "Old.mp3", 1000);
        file(recordings, "New.m4a", 2000);
        file(recordings, "notes.txt", 3000);
        // This file goes to the downloads folder, so it should appear only on the downloads screen
        // and never in the library list.
        file(EpisodeDownloader.getDownloadsFolder(context), "Episode.mp3", 4000);
        // Robolectric's setup() runs create, start, postCreate, resume and visible.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_library);
        // Lets the tab switch's fragment transaction and any loading finish before the fragments
        // are searched.
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentTabLibrary) {
                library = (FragmentTabLibrary) fragment;
            }
        }
    }

    private static void file(File folder, String name, long modified) throws IOException {
        File file = new File(folder, name);
        // mkdirs() is false when the folder already exists, and createNewFile() is false when the
        // file exists. The non-short-circuit | runs both calls, so the assert fails only when
        // neither created anything.
        assertTrue(folder.mkdirs() | file.createNewFile());
        file.setLastModified(modified);
    }

    /** Runs the main looper, the network pool and the disk thread until their work is done. */
    private static void idle() throws Exception {
        // The cast requires networkIO() to be a ThreadPoolExecutor, since only that type exposes
        // the task counters used below.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AppExecutors.getInstance().networkIO();
        // Work on one queue can post work onto another, and each round picks that up; three rounds
        // cover chains that deep, and the final idle runs whatever the last round posted.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            ((ExecutorService) AppExecutors.getInstance().getExecutor()).submit(() -> { }).get();
            // Polls every 5 ms with no timeout, so a pool task that never ends hangs the test.
            while (pool.getCompletedTaskCount() < pool.getTaskCount()) {
                Thread.sleep(5);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(XRadioListFragment<RadioModel> fragment) {
        List<String> names = new ArrayList<>();
        for (RadioModel model : fragment.adapter.getItems()) {
            names.add(model.getName());
        }
        return names;
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * in a 480x2000 box first. Without that, findViewHolderForAdapterPosition returns null, and a
     * position beyond that height does as well.
     */
    private static void clickRowMenu(XRadioListFragment<?> fragment, int position, int itemId) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the item, because the popup is never really shown.
        // An itemId missing from that menu passes null.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    private Fragment screen() {
        // Tests cast the result to the screen they expect, so a ClassCastException means a
        // different screen opened.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Fills the open radio dialog and saves it. */
    private static void saveRadio(String name, String link) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_radio_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.ed_radio_link)).setText(link);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Presses the positive button of the newest dialog, which is the confirmation opened by the
     * menu action just before.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theLibraryListsOnlyTheAudioFilesOfTheRecordingsFolder() {
        // Names lose their extensions and are ordered newest first, and the .txt file is left out.
        assertEquals(Arrays.asList("New", "Old"), names(library));
    }

    @Test
    public void theLibraryStillShowsItsListAfterAnotherTab() throws Exception {
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_live);
        idle();
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_library);
        idle();

        RecyclerView list = library.requireView().findViewById(R.id.recycler_view);
        // The adapter reports 3 rows while names() gives only the two recordings, so the count
        // checks that the whole adapter survives leaving the tab and coming back.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFinishedRecordingIsListedWhenTheUserComesBackToTheTab() throws Exception {
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_live);
        idle();
        // Created while another tab is showing. Its time of 5000 makes it the newest file, so it
        // should be listed first once it is picked up.
        file(recordings, "Recorded.mp3", 5000);
        // The extras carry the finish action and the file name, in the form the app's player
        // broadcast receiver reads from this action.
        main.sendBroadcast(new Intent(main.getPackageName() + ".action.ACTION_BROADCAST_PLAYER")
                .putExtra("KEY_ACTION", ".action.ACTION_RECORD_FINISH").putExtra("value", "Recorded.mp3"));
        idle();
        main.binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_library);
        idle();

        assertEquals(Arrays.asList("Recorded", "New", "Old"), names(library));
    }

    @Test
    public void deletingTheRecordingPlayingRemovesItsFileAndRowAndPlaysTheNext() throws Exception {
        // Item index 0 is New.m4a, the newest file, and it is made the current item of a playing
        // list.
        RadioModel playing = library.adapter.getItems().get(0);
        main.startPlayingList(playing, new ArrayList<>(library.adapter.getItems()));

        // Adapter position 1 holds item index 0 (New.m4a), so adapter positions run one ahead of
        // item indexes.
        clickRowMenu(library, 1, R.id.action_delete);
        confirm();
        idle();

        assertFalse(new File(recordings, "New.m4a").exists());
        assertEquals(Arrays.asList("Old"), names(library));
        assertFalse(MusicDataManager.getInstance().getPlaylist().contains(playing));
        assertFalse(new NowPlayingManager(main).getRadioList().contains(playing));
        // Drains every started service and keeps the last one. If no service was started, last
        // stays null and the assertion throws.
        Intent started, last = null;
        while ((started = Shadows.shadowOf(main).getNextStartedService()) != null) {
            last = started;
        }
        assertEquals(main.getPackageName() + ".action.ACTION_NEXT", last.getAction());
    }

    @Test
    public void sharingARecordingSendsItsFileThroughTheProvider() {
        // Adapter position 2 is item index 1, Old.mp3.
        clickRowMenu(library, 2, R.id.action_share);

        // The started activity is a chooser, and the share intent itself travels inside its
        // EXTRA_INTENT.
        Intent share = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.talrevio.radiorussia.provider", uri.getAuthority());
        assertEquals("Old.mp3", uri.getLastPathSegment());
    }

    @Test
    public void theDownloadsScreenListsTheDownloadedEpisodes() throws Exception {
        library.requireView().findViewById(R.id.layout_download_podcast).performClick();
        idle();

        assertEquals(main.getString(R.string.title_downloaded_podcast), main.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Episode"), names((FragmentDownloads) screen()));
    }

    @Test
    public void theRecentScreenShowsThePlayedStationsNewestFirst() throws Exception {
        RadioModel first = new RadioModel(), second = new RadioModel();
        first.setName("First");
        first.setPath("https://radio.example/first");
        // Only second gets an explicit id (1); first keeps the model's default id.
        second.setId(1);
        second.setName("Second");
        second.setPath("https://radio.example/second");
        ArrayList<RadioModel> stations = new ArrayList<>(Arrays.asList(first, second));
        // The play order is Second, First, Second, so the newest play is Second and the one before
        // it is First. Only those first two rows are checked.
        main.startPlayingList(second, stations);
        main.startPlayingList(first, stations);
        main.startPlayingList(second, stations);

        library.requireView().findViewById(R.id.layout_recent).performClick();
        idle();

        assertEquals(main.getString(R.string.title_recent), main.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Second", "First"), names((FragmentTopRadios) screen()).subList(0, 2));
    }

    @Test
    public void aRadioAddedFromTheLibraryIsListedEditedAndRemoved() throws Exception {
        library.requireView().findViewById(R.id.layout_add_radio).performClick();
        // Saving the add dialog stores the radio. The library screen itself has no list of it, so
        // the my-radios screen is opened to check.
        saveRadio("Mine", "http://127.0.0.1/mine");
        idle();
        library.requireView().findViewById(R.id.layout_my_radio).performClick();
        idle();
        FragmentMyRadios myRadios = (FragmentMyRadios) screen();
        assertEquals(Arrays.asList("Mine"), names(myRadios));

        clickRowMenu(myRadios, 0, R.id.action_edit);
        saveRadio("Mine 2", "http://127.0.0.1/mine2");
        idle();
        assertEquals(Arrays.asList("Mine 2"), names(myRadios));
        // Reads the database directly, so the check covers storage as well as the adapter.
        RadioModel stored = RadioDatabase.getInstance(main).getMyRadios(main).firstModel();
        assertEquals("http://127.0.0.1/mine2", stored.getPath());

        // Points the "last played" preferences at this radio, so the removal below must also reset
        // them to false and 0.
        AppPrefs.setLastMyRadioType(main, true);
        AppPrefs.setLastRadioId(main, stored.getId());
        clickRowMenu(myRadios, 0, R.id.action_remove);
        confirm();
        idle();
        assertEquals(Arrays.asList(), names(myRadios));
        assertTrue(RadioDatabase.getInstance(main).getMyRadios(main).getListModels().isEmpty());
        assertFalse(AppPrefs.isLastMyRadioType(main));
        assertEquals(0, AppPrefs.getLastRadioId(main));
    }
}
