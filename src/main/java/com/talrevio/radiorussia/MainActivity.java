/*
 * Hosts the main UI: a ViewPager with one fragment per bottom-menu item, a container where further
 * screens stack over the tabs, a player fragment that drags open, and an ad banner. Fragments call
 * its public methods to open screens, start playback, toggle favourites or download episodes.
 * Playback runs in XRadioAudioService, reached by intents whose action is the package name plus a
 * suffix. The service's broadcasts return through playerReceiver to update the player and the bar
 * over the tabs. favoriteManager, dataManager and downloadManager are created in onCreate before
 * any fragment uses them, and favourites persist in AppPrefs as JSON.
 */
package com.talrevio.radiorussia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.Gson;
import com.talrevio.radiorussia.fragment.FragmentDetailPodCast;
import com.talrevio.radiorussia.fragment.FragmentDragDrop;
import com.talrevio.radiorussia.fragment.FragmentMyRadios;
import com.talrevio.radiorussia.fragment.FragmentNewTabLive;
import com.talrevio.radiorussia.fragment.FragmentTabFavorite;
import com.talrevio.radiorussia.fragment.FragmentTabLibrary;
import com.talrevio.radiorussia.fragment.FragmentStationList;
import com.talrevio.radiorussia.fragment.FragmentTopRadios;
import com.talrevio.radiorussia.fragment.XRadioListFragment;
import com.talrevio.radiorussia.itunes.model.PodCastModel;
import com.talrevio.radiorussia.model.CountryModel;
import com.talrevio.radiorussia.model.GenreModel;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.model.UserModel;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.talrevio.radiorussia.stream.service.XRadioAudioService;
import com.talrevio.radiorussia.ypylibs.activity.YPYFragmentActivity;
import com.talrevio.radiorussia.ypylibs.fragment.YPYFragment;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;
import com.talrevio.radiorussia.ypylibs.music.model.YPYMusicModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.AccountData;
import unnamed.ActivityMainBinding;
import unnamed.AdManager;
import unnamed.AdsConsentManager;
import unnamed.AppExecutors;
import unnamed.AppInfo;
import unnamed.AppPrefs;
import unnamed.AppSettings;
import unnamed.AvatarResources;
import unnamed.DataManager;
import unnamed.EpisodeDownloader;
import unnamed.FavoriteManager;
import unnamed.GoogleAuthHelper;
import unnamed.MusicDataManager;
import unnamed.NowPlayingManager;
import unnamed.PluralFormatter;
import unnamed.RadioApi;
import unnamed.RadioDatabase;
import unnamed.VersionUtils;

/** The main screen: the tabs of the bottom menu in a pager, and the screens opened over them. */
public class MainActivity extends YPYFragmentActivity {

    /** The bottom items and their tabs' fragments, in the menu's order. */
    private static final int[] TAB_ITEMS = {R.id.action_tab_live, R.id.action_tab_podcast,
            R.id.action_tab_search, R.id.action_tab_favorite, R.id.action_tab_library};
    /**
     * Kept parallel to TAB_ITEMS by index: entry i is the class of the page for menu item i. The
     * fragment factory instantiates it by name, so both arrays must keep the same length and
     * order.
     */
    String[] tabClassNames = {"com.talrevio.radiorussia.fragment.FragmentTabLive",
            "com.talrevio.radiorussia.fragment.FragmentTabPodcast",
            "com.talrevio.radiorussia.fragment.FragmentNewTabLive",
            "com.talrevio.radiorussia.fragment.FragmentTabFavorite",
            "com.talrevio.radiorussia.fragment.FragmentTabLibrary"};
    /**
     * Instantiated by name like the tabs and opened from the toolbar menu's profile item.
     */
    private static final String PROFILE_CLASS_NAME = "com.talrevio.radiorussia.fragment.FragmentProfile";
    /** The list type of the live tab's stations (the live lists' screen type). */
    static final int LIST_TYPE_LIVE = 5;

    /**
     * Assigned in onCreate before setUpLayout and setUpPlayer, which both reach their views
     * through it.
     */
    public ActivityMainBinding binding;
    /** The ad manager while the app shows ads (the user is no member), else null. */
    public AdManager adManager;
    /**
     * Shared with dataManager and ContentHelper so that fetched lists and the stored favourites
     * agree.
     */
    public FavoriteManager favoriteManager;
    /** The station lists by list type, and their cache. */
    public DataManager dataManager;
    /** The bottom items that have a page, in page order. */
    private final ArrayList<Integer> pageItems = new ArrayList<>();
    /**
     * Only ever grows, so each screen opened in the container gets a distinct tag such as
     * screen_3. A later screen records that tag as the one it covers.
     */
    private int screenCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataManager takes the favourite manager, so that manager must exist first. Both must
        // exist before the tab fragments are made and start loading.
        favoriteManager = new FavoriteManager(this);
        dataManager = new DataManager(this, favoriteManager);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.myToolbar.getRoot());
        setUpLayout();
        setUpPlayer(savedInstanceState);
        // Must be set before loadBanner, which hides the banner when this is null. Members get no
        // ad manager at all.
        adManager = isPremium() ? null : AdManager.getInstance();
        loadBanner();
    }

    /** A purchase stores the member id; without one the user is no member. */
    public boolean isPremium() {
        // True exactly when the stored settings have ads turned off.
        return !AppSettings.getInstance(this).isAdsEnabled();
    }

    /** The banner under the tabs while its ad loads and shows; hidden without ads or after a failed load. */
    private void loadBanner() {
        // Without an ad manager, or without consent to request ads, the container is set to GONE
        // so it takes no space over the tabs.
        if (adManager == null || !AdsConsentManager.getInstance(this).canRequestAds()) {
            binding.bannerView.setVisibility(View.GONE);
            return;
        }
        BannerAdView banner = new BannerAdView(this, null);
        banner.setAdUnitId(getString(R.string.yandex_banner));
        banner.setAdSize(BannerAdSize.inlineSize(this, 320, 50));
        banner.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // The container shows only once an ad has loaded. A failed load removes it again,
                // so no empty slot is left.
                binding.bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                binding.bannerView.setVisibility(View.GONE);
            }

            // The remaining events leave the layout unchanged.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
            }
        });
        binding.bannerView.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void setUpLayout() {
        ArrayList<Fragment> pages = new ArrayList<>();
        // Only the live tab and the favourite and library tabs get arguments; the podcast and
        // search tabs get none. pageItems records each page's menu id in page order, and the two
        // listeners below use it to map between page positions and menu ids.
        for (int i = 0; i < TAB_ITEMS.length; i++) {
            Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), tabClassNames[i]);
            if (TAB_ITEMS[i] == R.id.action_tab_live) {
                page.setArguments(liveListArguments());
            } else if (TAB_ITEMS[i] == R.id.action_tab_favorite || TAB_ITEMS[i] == R.id.action_tab_library) {
                page.setArguments(libraryListArguments(TAB_ITEMS[i] == R.id.action_tab_favorite));
            }
            pages.add(page);
            pageItems.add(TAB_ITEMS[i]);
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Every tab keeps its view: a list's view made again would not load again.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom menu in step when the page changes by swiping.
                binding.bottomNavMenu.getMenu().findItem(pageItems.get(position)).setChecked(true);
            }
        });
        binding.bottomNavMenu.setOnNavigationItemSelectedListener(item -> {
            // A menu id with no page gives -1. Returning false then leaves the menu's selection
            // unchanged. Otherwise the pager jumps without the scroll animation.
            int page = pageItems.indexOf(item.getItemId());
            if (page < 0) {
                return false;
            }
            binding.viewPager.setCurrentItem(page, false);
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The profile opens as a container screen over the tabs. Other items fall through to the
        // default handling.
        if (item.getItemId() == R.id.action_profile) {
            openFragment(getString(R.string.title_profile), PROFILE_CLASS_NAME);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The live tab's list: the trending stations, 20 a page, cached for starts without a network. */
    private static Bundle liveListArguments() {
        Bundle args = new Bundle();
        // allow_more lets the list ask for further pages, and read_cache lets it start from its
        // stored copy. Example: with 20 items a page, the second request covers items 21 to 40, if
        // the list pages that way.
        args.putInt("type", LIST_TYPE_LIVE);
        args.putBoolean("allow_more", true);
        args.putBoolean("read_cache", true);
        args.putInt("number_item_page", 20);
        return args;
    }

    /** Opens a screen over the tabs (or over the screen on top), titled; back returns to what it covered. */
    public void openFragment(String title, String className) {
        openFragment(title, className, new Bundle());
    }

    /** Opens a screen as openFragment(title, className) does, with these arguments. */
    public void openFragment(String title, String className, Bundle args) {
        FragmentManager manager = getSupportFragmentManager();
        // The screen currently shown in the container, or null while only the tabs show.
        Fragment covered = manager.findFragmentById(R.id.container);
        Fragment fragment = manager.getFragmentFactory().instantiate(getClassLoader(), className);
        // name_screen carries the title. name_fragment names the covered screen's tag so that back
        // can show it again; the first screen over the tabs gets none.
        args.putString("name_screen", title);
        if (covered != null) {
            args.putString("name_fragment", covered.getTag());
        }
        fragment.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction();
        if (covered != null) {
            // The covered screen is hidden rather than removed, so its state is still there when
            // back returns to it.
            transaction.hide(covered);
        }
        transaction.add(R.id.container, fragment, "screen_" + (++screenCount)).commit();
        // The container lies over the pager and must be made visible. onBackPressed hides it again
        // after the last screen.
        binding.container.setVisibility(View.VISIBLE);
        setActionBarTitle(title);
    }

    @Override
    public void onBackPressed() {
        // Only YPYFragment screens in the container handle back here. While only the tabs show,
        // the default back applies and can leave the activity.
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.container);
        if (top instanceof YPYFragment) {
            YPYFragment<?> screen = (YPYFragment<?>) top;
            // A null target means this screen covered nothing. The container is hidden and the
            // title reset before the screen itself goes back.
            if (screen.findTargetFragment(this) == null) {
                // The last screen closes onto the tabs.
                binding.container.setVisibility(View.GONE);
                setActionBarTitle(getString(R.string.app_name));
            }
            screen.backToFragment(this);
            return;
        }
        super.onBackPressed();
    }

    /** Opens the whole list of a live-tab section (its status says which) as a paged top list. */
    public void openSeeMore(String title, int status) {
        Bundle args = new Bundle();
        // Only the editor-choices status maps to its own list type; every other status opens new
        // releases.
        args.putString("type_top", status == RadioApi.STATUS_EDITOR_CHOICES
                ? RadioApi.TYPE_EDITOR_CHOICES : RadioApi.TYPE_NEW_RELEASES);
        args.putBoolean("allow_more", true);
        openFragment(title, FragmentTopRadios.class.getName(), args);
    }

    /** A station's menu: add it to or remove it from the favourites, or share it. */
    public void showPopupMenu(View view, RadioModel model) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.menu_radios, popup.getMenu());
        // The favourite item shows the station's current state. The download item shows only for
        // models that can be downloaded.
        popup.getMenu().findItem(R.id.action_favorite).setChecked(model.isFavorite());
        popup.getMenu().findItem(R.id.action_download).setVisible(model.canDownload());
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_favorite) {
                // Passes list type 0 and the opposite of the current flag, so the item toggles the
                // favourite.
                updateFavorite(model, 0, !model.isFavorite());
            } else if (item.getItemId() == R.id.action_download) {
                downloadModel(model);
            } else {
                shareRadio(model);
            }
            return true;
        });
        popup.show();
    }

    public void shareRadio(RadioModel model) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.info_content_share, model.getName(), model.getPath()));
        startActivity(Intent.createChooser(intent, getString(R.string.title_share)));
    }

    /** A station row's action (its favourite toggle) from a list of this screen type: the station becomes a favourite or not. */
    public void handleRadioAction(RadioModel model, int screenType, boolean isFav) {
        updateFavorite(model, screenType, isFav);
    }

    public Drawable getSupportDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(this, id);
    }

    public boolean isActivityClosed() {
        // True while finishing or after onDestroy. Late callbacks can check it before touching
        // views.
        return isFinishing() || isDestroyed();
    }

    public void setUpLinearRecyclerView(RecyclerView recyclerView, Drawable divider) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addDivider(recyclerView, divider);
    }

    public void setUpGridRecyclerView(RecyclerView recyclerView, int spanCount, Drawable divider, Object unused) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        addDivider(recyclerView, divider);
    }

    public void setUpCustomGridRecyclerView(RecyclerView recyclerView, int spanCount, Drawable divider, Object unused) {
        setUpGridRecyclerView(recyclerView, spanCount, divider, unused);
    }

    private void addDivider(RecyclerView recyclerView, Drawable divider) {
        if (divider != null) {
            // A null divider adds no decoration. Otherwise a vertical divider draws the given
            // drawable between rows.
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void playRadio(RadioModel model, ArrayList<RadioModel> list) {
        startPlayingList(model, list);
    }

    /** The list becomes the playlist and the stored now-playing list; the station is made current and played. */
    public void startPlayingList(RadioModel model, ArrayList<RadioModel> list) {
        // The lists' ad rows are no stations: they stay out of the playlist.
        list = new ArrayList<>(list);
        list.removeIf(RadioModel::isAdItem);
        // A copy is filtered, so the caller's list keeps its ad rows. The filtered copy serves as
        // both the playlist and the stored now-playing list.
        MusicDataManager.getInstance().setPlaylist(list);
        new NowPlayingManager(this).setRadioModels(list);
        // Playback starts only when selectModel accepts the station. Otherwise the playlist is
        // replaced but nothing plays.
        if (MusicDataManager.getInstance().selectModel(model)) {
            startMusicService(".action.ACTION_PLAY");
        }
        FragmentDragDrop player = getPlayer();
        // The player's view may not exist yet. Its pager is rebuilt only when it does.
        if (player != null && player.getView() != null) {
            player.setupViewPager();
        }
    }

    public void sendMusicAction(String action) {
        startMusicService(action);
    }

    public void sendMusicActionValue(String action, int value) {
        // The int goes under value, the same extra name that sendMusicActionModel uses for a
        // model.
        startService(musicIntent(action).putExtra("value", value));
    }

    public void sendMusicActionModel(String action, YPYMusicModel model) {
        startService(musicIntent(action).putExtra("value", model));
    }

    public void startMusicService(String action) {
        startService(musicIntent(action));
    }

    private Intent musicIntent(String action) {
        // Every action is the package name plus a suffix. Example: for package p,
        // ".action.ACTION_PLAY" becomes p.action.ACTION_PLAY.
        return new Intent(this, XRadioAudioService.class).setAction(getPackageName() + action);
    }

    /** Opens the stations whose name holds the query. */
    public void searchRadios(String query) {
        // For a search, the query is both the title and the key.
        openStations(query, "search", query);
    }

    public void openGenre(GenreModel genre) {
        // A genre is keyed by its numeric id as a string. A country is keyed by its name.
        openStations(genre.getName(), "genre", String.valueOf(genre.getId()));
    }

    public void openCountry(CountryModel country) {
        openStations(country.getName(), "country", country.getName());
    }

    public void openTag(String tag) {
        openStations(tag, "tag", tag);
    }

    /** Opens the station list of a search, genre, country or tag ("stations_of"), whose query, id or name is key. */
    private void openStations(String title, String stationsOf, String key) {
        Bundle args = new Bundle();
        args.putString("stations_of", stationsOf);
        args.putString("key", key);
        // Only the genre server pages its stations.
        args.putBoolean("allow_more", "genre".equals(stationsOf));
        openFragment(title, FragmentStationList.class.getName(), args);
    }

    /**
     * onActivityResult matches this code and ignores results of any other request.
     */
    private static final int RC_SIGN_IN = 9001;

    /** Starts Google sign-in; onActivityResult stores the account it returns. */
    public void startLogin() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        try {
            // getResult throws ApiException when sign-in was cancelled or failed. The catch below
            // handles it, and nothing is saved.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // A Google id (up to 21 digits) doesn't fit the stored number: that is a positive hash of
            // it, and the id itself is the token the account server knows the user by.
            long id = (account.getId().hashCode() & 0x7fffffffL) + 1;
            // The account may have no photo, in which case the user is stored with a null image.
            String image = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null;
            AppPrefs.saveUser(this, new UserModel(id, account.getEmail(), account.getId(), account.getDisplayName(), image));
            showToast(R.string.info_sign_in_success);
            // Only the screen on top of the container reloads, which is the profile when sign-in
            // began there.
            Fragment top = getSupportFragmentManager().findFragmentById(R.id.container);
            if (top instanceof YPYFragment) {
                // The profile builds its header again once it is no longer retained.
                ((YPYFragment<?>) top).setRetained(false);
                ((YPYFragment<?>) top).startLoadData();
            }
        } catch (ApiException e) {
            // Cancelled or failed: the user stays signed out.
            e.printStackTrace();
        }
    }

    /** Asks the account server to delete the account; the callback runs once it has, else a toast tells. */
    public void deleteAccount(AccountData account, GoogleAuthHelper.Callback callback) {
        showProgressDialog();
        // The server call runs off the main thread. Its result returns through runOnUiThread,
        // where the dialog is dismissed in every case and a null or failed result shows the error
        // toast instead of calling back.
        new Thread(() -> {
            ResultModel<?> result = GoogleAuthHelper.deleteAccount(account);
            runOnUiThread(() -> {
                dismissProgressDialog();
                if (result != null && result.isResultOk()) {
                    callback.onResult(result);
                } else {
                    showToast(R.string.info_server_error);
                }
            });
        }).start();
    }

    public void onAccountSignedOut() {
        showToast(R.string.info_sign_out_success);
    }

    public void openWebView(String title, String url) {
        startActivity(new Intent(this, ShowUrlActivity.class)
                .putExtra(ShowUrlActivity.KEY_TITLE, title)
                .putExtra(ShowUrlActivity.KEY_URL, url));
    }

    // ── The player (FragmentDragDrop) ──────────────────────────────────────────

    /** Adds the player under fragment_drag_drop, closed, and starts following the service's broadcasts. */
    private void setUpPlayer(Bundle savedInstanceState) {
        // Created here, during onCreate, before downloadModel or ContentHelper can use it.
        downloadManager = new EpisodeDownloader(this);
        // After a recreate the fragment manager restores the player itself. Adding it again would
        // leave two player fragments in that container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_drag_drop, new FragmentDragDrop()).commit();
        }
        binding.layoutTotalDragDrop.layoutSmallControl.setOnClickListener(v -> expandPlayer());
        IntentFilter filter = new IntentFilter(getPackageName() + ".action.ACTION_BROADCAST_PLAYER");
        // From Android 13, a receiver registered at runtime must state whether it is exported. Not
        // exported keeps other apps from sending to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(playerReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(playerReceiver, filter);
        }
        // The bar shows at once if MusicDataManager already has a current model.
        updatePlayerBar();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in setUpPlayer, which runs once per onCreate.
        unregisterReceiver(playerReceiver);
        super.onDestroy();
    }

    public FragmentDragDrop getPlayer() {
        // Null until the commit in setUpPlayer has run.
        return (FragmentDragDrop) getSupportFragmentManager().findFragmentById(R.id.fragment_drag_drop);
    }

    /** The service's news (KEY_ACTION, and "value") shown on the player screen. */
    private void onPlayerBroadcast(String action, Intent intent) {
        FragmentDragDrop player = getPlayer();
        // A broadcast that arrives before the player's view exists is dropped, and the bar is not
        // updated for it either.
        if (action == null || player == null || player.getView() == null) {
            return;
        }
        // The KEY_ACTION extra is compared with bare suffixes, with no package name in front,
        // unlike the actions of the service intents.
        switch (action) {
            case ".action.ACTION_PLAY":
                player.setPlaying(true);
                break;
            case ".action.ACTION_PAUSE":
                player.setPlaying(false);
                break;
            case ".action.ACTION_STOP":
                player.setPlaying(false);
                player.showEndedState();
                break;
            case ".action.ACTION_CONNECTION_LOST":
                player.showEndedState();
                break;
            case ".action.ACTION_LOADING":
                player.updateNowPlaying();
                player.updateControls(true);
                break;
            case ".action.ACTION_DIMINISH_LOADING":
                player.updateControls(false);
                break;
            case ".action.ACTION_UPDATE_INFO":
            case ".action.ACTION_RESET_INFO":
                player.updateNowPlaying();
                break;
            case ".action.ACTION_UPDATE_COVER_ART":
                player.updateArtwork(intent.getStringExtra("value"));
                break;
            case ".action.UPDATE_POS":
                // Position and sleep time arrive as longs under value, and default to 0 when the
                // extra is missing.
                player.updateProgress(intent.getLongExtra("value", 0));
                break;
            case ".action.ACTION_UPDATE_SLEEP_MODE":
                player.showDuration(intent.getLongExtra("value", 0));
                break;
            case ".action.ACTION_RECORD_START":
                player.setRecording(true);
                break;
            case ".action.ACTION_RECORD_FINISH":
                player.setRecording(false);
                showToast(getString(R.string.format_recorded_file, intent.getStringExtra("value")));
                // The library tab loads its recordings again, the new file among them.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    // Every library tab found among the fragments reloads, not just a visible one.
                    if (fragment instanceof FragmentTabLibrary) {
                        ((FragmentTabLibrary) fragment).startLoadData();
                    }
                }
                break;
            default:
                break;
        }
        // Runs after every handled action, including unknown ones, so the bar always follows the
        // current model.
        updatePlayerBar();
    }

    /**
     * While the player is closed, the bar over the tabs names the current station (a tap opens the
     * player). A stream, unlike a file, needs the network (requireConnection).
     */
    private void updatePlayerBar() {
        YPYMusicModel model = MusicDataManager.getInstance().getCurrentModel();
        // Example: with no current model, the instanceof check fails and requireConnection becomes
        // true. An offline radio model sets it false.
        requireConnection = !(model instanceof RadioModel && ((RadioModel) model).isOfflineModel());
        TextView bar = binding.layoutTotalDragDrop.layoutSmallControl;
        bar.setText(model != null ? model.getName() : null);
        // The bar shows only while there is a current model and the player is collapsed.
        bar.setVisibility(model != null && !isPlayerExpanded() ? View.VISIBLE : View.GONE);
    }

    public boolean isPlayerExpanded() {
        return binding.layoutTotalDragDrop.fragmentDragDrop.getVisibility() == View.VISIBLE;
    }

    /** The open player lies between the app bar and the bottom of the screen. */
    public void expandPlayer() {
        ((RelativeLayout.LayoutParams) binding.bottomButtonsLayout.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.app_bar);
        // The BELOW rule added above anchors bottomButtonsLayout under the app bar. collapsePlayer
        // removes that rule, so the two methods stay paired.
        binding.layoutTotalDragDrop.fragmentDragDrop.setVisibility(View.VISIBLE);
        updatePlayerBar();
    }

    public void collapsePlayer() {
        ((RelativeLayout.LayoutParams) binding.bottomButtonsLayout.getLayoutParams()).removeRule(RelativeLayout.BELOW);
        // Hiding the player makes isPlayerExpanded false, so the update after this shows the bar
        // again.
        binding.layoutTotalDragDrop.fragmentDragDrop.setVisibility(View.GONE);
        updatePlayerBar();
    }

    /**
     * Skips (skip true) wait while an ad plays; and, offline, what needs the network waits too, with
     * a toast saying so.
     */
    public boolean isActionBlocked(boolean skip) {
        // Example: a skip during an ad is blocked with no toast. Playing a stream while offline is
        // blocked with a toast. A recording file plays offline, because requireConnection is false
        // for it.
        if (skip && MusicDataManager.getInstance().isAdMode()) {
            return true;
        }
        if (requireConnection && !AppInfo.isOnline(this)) {
            showToast(R.string.info_connect_to_play);
            return true;
        }
        return false;
    }

    public void requestRecordPermission(int requestCode) {
        // VersionUtils picks which permission set to request. The request code returns in the
        // permission callback.
        ActivityCompat.requestPermissions(this, VersionUtils.hasNewPermissionModel()
                ? AvatarResources.RECORD_PERMISSIONS_NEW : AvatarResources.RECORD_PERMISSIONS, requestCode);
    }

    /** The backdrop behind the player (its blurred artwork); null clears it. */
    public void setPlayerBackground(Bitmap bitmap) {
        // The bitmap is wrapped with this activity's resources so it uses the screen density.
        binding.layoutTotalDragDrop.getRoot().setBackground(bitmap != null ? new BitmapDrawable(getResources(), bitmap) : null);
    }

    /** Downloads a podcast episode into the downloads folder; the player's download button follows. */
    public void downloadModel(RadioModel model) {
        // A model already on disk only shows a toast, and no second download starts.
        if (downloadManager.isDownloaded(model)) {
            showToast(R.string.info_already_file_downloaded);
            return;
        }
        showToast(R.string.title_downloading);
        // The callback reports success through ok. The player's download button refreshes only
        // when the player view exists.
        downloadManager.download(model, ok -> {
            showToast(ok ? R.string.title_downloaded_podcast : R.string.info_download_error);
            FragmentDragDrop player = getPlayer();
            if (player != null && player.getView() != null) {
                player.updateDownloadButton();
            }
        });
    }

    /**
     * Turns the equalizer of the playing audio session off, or on with one of its presets; the choice
     * is stored and the player applies it.
     */
    public void showEqualizer() {
        // A session id of 0 means there is no audio session, and no equalizer is built.
        int session = MusicDataManager.getInstance().getAudioSessionId();
        Equalizer equalizer = null;
        try {
            // The constructor can throw for an unsupported session. The catch leaves equalizer
            // null, which shows the no-equalizer toast.
            equalizer = session != 0 ? new Equalizer(0, session) : null;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (equalizer == null) {
            showToast(R.string.error_no_equalizer_found);
            return;
        }
        // Slot 0 is Off and preset i sits at slot i + 1. Example: with 5 presets the array has 6
        // entries.
        String[] items = new String[equalizer.getNumberOfPresets() + 1];
        items[0] = getString(R.string.title_off);
        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            items[i + 1] = equalizer.getPresetName(i);
        }
        // Released once the names are read. The dialog only needs the strings, and the player
        // applies the stored choice.
        equalizer.release();
        // Example: enabled with stored preset "2" checks row 3. When disabled, row 0 (Off) is
        // checked.
        int checked = AppPrefs.isEqualizerEnabled(this) ? Integer.parseInt(AppPrefs.getEqualizerPreset(this)) + 1 : 0;
        new AlertDialog.Builder(this).setTitle(R.string.title_equalizer)
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    // Choosing Off leaves the stored preset untouched, so turning the equalizer
                    // back on starts from the earlier choice.
                    AppPrefs.setEqualizerEnabled(this, which > 0);
                    if (which > 0) {
                        AppPrefs.setEqualizerPreset(this, String.valueOf(which - 1));
                    }
                    sendMusicAction(".action.ACTION_UPDATE_EQUALIZER");
                    dialog.dismiss();
                }).show();
    }

    /** Picks the sleep timer's minutes (0 is off); the service counts down from them. */
    public void showSleepTimer() {
        View view = getLayoutInflater().inflate(R.layout.dialog_sleep_time, null);
        TextView label = view.findViewById(R.id.tv_sleep_timer);
        SeekBar seekBar = view.findViewById(R.id.seek_sleep);
        SeekBar.OnSeekBarChangeListener showMinutes = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int minutes, boolean fromUser) {
                label.setText(minutes > 0 ? PluralFormatter.format(MainActivity.this, minutes,
                        R.string.format_minute, R.string.format_minutes) : getString(R.string.title_off));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        // The progress is set before the listener is attached, so the direct call on the next line
        // fills the label with the stored minutes.
        seekBar.setProgress(AppPrefs.getTimeSleep(this));
        showMinutes.onProgressChanged(seekBar, seekBar.getProgress(), false);
        seekBar.setOnSeekBarChangeListener(showMinutes);
        new AlertDialog.Builder(this).setTitle(R.string.title_sleep_mode).setView(view)
                .setPositiveButton(R.string.title_ok, (dialog, which) -> {
                    // Minutes are stored only on OK. Cancel keeps the old value even though the
                    // bar was moved.
                    AppPrefs.setTimeSleep(this, seekBar.getProgress());
                    sendMusicAction(".action.ACTION_UPDATE_SLEEP_MODE");
                })
                .setNegativeButton(R.string.title_cancel, null)
                .show();
    }

    /**
     * Stores the station in, or removes it from, the favourites (AppPrefs' JSON list) and marks it
     * where it shows.
     */
    public void updateFavorite(RadioModel model, int listType, boolean isFav) {
        // A null model is ignored.
        if (model == null) {
            return;
        }
        ArrayList<RadioModel> favorites = favoriteManager.getFavorites();
        // Removing first (by RadioModel.equals) and re-adding at index 0 keeps one entry per
        // station, newest first. Example: [A, B] with B made a favourite becomes [B, A].
        favorites.remove(model);
        model.setFavorite(isFav);
        if (isFav) {
            favorites.add(0, model);
        }
        // The whole list is written back as JSON on every change.
        AppPrefs.setFavoriteStations(this, new Gson().toJson(favorites));
        // The open lists mark it too: the favourite tab through updateFavoriteState, the search
        // tab's lists through refreshSearch.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentTabFavorite) {
                ((FragmentTabFavorite) fragment).updateFavoriteState(model.getId(), isFav);
            }
            if (fragment instanceof FragmentNewTabLive) {
                ((FragmentNewTabLive) fragment).refreshSearch(model.getId(), isFav);
            }
            // Every list fragment also updates its row with this station's id.
            if (fragment instanceof XRadioListFragment) {
                ((XRadioListFragment<?>) fragment).refreshItemById(model.getId(), isFav);
            }
        }
        YPYMusicModel current = MusicDataManager.getInstance().getCurrentModel();
        // The player may hold an equal but different object. Its flag is set too, so the player
        // shows the new state; the same object was already updated above.
        if (model.equals(current) && current != model) {
            ((RadioModel) current).setFavorite(isFav);
            FragmentDragDrop player = getPlayer();
            if (player != null && player.getView() != null) {
                player.updateNowPlaying();
            }
        }
    }

    /** The player screen follows the playback service. */
    private final BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // KEY_ACTION carries the action suffix that onPlayerBroadcast switches on.
            onPlayerBroadcast(intent.getStringExtra("KEY_ACTION"), intent);
        }
    };

    /** Playing a stream needs the network; a file does not. */
    public boolean requireConnection = true;

    /**
     * Set in setUpPlayer. It tells whether an episode's file exists and downloads it.
     */
    public EpisodeDownloader downloadManager;

    /** The list types of the favourite tab and of the recent screen. */
    static final int LIST_TYPE_FAVORITE = 3, LIST_TYPE_RECENT = 4;

    /**
     * The favourite tab's list (the stored favourites, which it loads itself each time it shows) or
     * the library tab's (the recordings under its header, which shows with no recordings too).
     */
    private static Bundle libraryListArguments(boolean favorite) {
        Bundle args = new Bundle();
        // Example: the favourite tab gets type 3, is a tab, and has refresh and the no-data view
        // off. The library tab gets type -1 with both on.
        args.putInt("type", favorite ? LIST_TYPE_FAVORITE : -1);
        args.putBoolean("is_tab", favorite);
        args.putBoolean("allow_refresh", !favorite);
        args.putBoolean("allow_show_no_data", !favorite);
        return args;
    }

    public void openFavoriteScreen() {
        // Selecting the menu item runs the listener from setUpLayout, which moves the pager to the
        // favourite page.
        binding.bottomNavMenu.setSelectedItemId(R.id.action_tab_favorite);
    }

    /** The stations played most recently, newest first, as the player state records them. */
    public void openRecentScreen() {
        ArrayList<RadioModel> recent = new ArrayList<>();
        // Only radio models are kept. Other kinds of recent entries are dropped.
        for (YPYMusicModel model : MusicDataManager.getInstance().getRecentModels()) {
            if (model instanceof RadioModel) {
                recent.add((RadioModel) model);
            }
        }
        // Marks the favourites and stores the list under LIST_TYPE_RECENT before the screen opens
        // with that type and offline_data.
        favoriteManager.syncFavorites(recent, LIST_TYPE_RECENT);
        dataManager.setListData(LIST_TYPE_RECENT, recent);
        Bundle args = new Bundle();
        args.putInt("type", LIST_TYPE_RECENT);
        args.putBoolean("offline_data", true);
        openFragment(getString(R.string.title_recent), FragmentTopRadios.class.getName(), args);
    }

    /** The user's own radios, with these list arguments (none when null). */
    public void openMyRadioScreen(Bundle args) {
        // A null argument bundle is replaced with an empty one, because openFragment writes the
        // title into it.
        openFragment(getString(R.string.title_my_radio), FragmentMyRadios.class.getName(), args != null ? args : new Bundle());
    }

    /** Shares a file on the device (a recording) through the app's file provider. */
    public void shareFile(RadioModel model) {
        // The authority is the package name plus .provider and must match the provider's declared
        // authority, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(model.getPath()));
        Intent intent = new Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.title_share)));
    }

    /**
     * Adds a radio of the user's own (model null) or edits one: a name and a stream URL, stored in
     * RadioDatabase; the open my-radio screen then reloads.
     */
    public void showEditRadioDialog(RadioModel model) {
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_text, null);
        EditText name = view.findViewById(R.id.ed_radio_name);
        EditText link = view.findViewById(R.id.ed_radio_link);
        if (model != null) {
            name.setText(model.getName());
            link.setText(model.getPath());
        }
        new AlertDialog.Builder(this).setTitle(model == null ? R.string.title_add_radio : R.string.title_edit_radio)
                .setView(view)
                .setPositiveButton(R.string.title_save, (dialog, which) -> {
                    String newName = name.getText().toString().trim();
                    String path = link.getText().toString().trim();
                    // Example: a name of spaces trims to empty and is rejected. A path that is not
                    // http or https fails isNetworkUrl. In both cases a toast shows and the dialog
                    // still closes.
                    if (newName.isEmpty() || !URLUtil.isNetworkUrl(path)) {
                        showToast(R.string.info_add_radio_error);
                        return;
                    }
                    // Editing changes the given model in place on the UI thread, before the
                    // database write.
                    RadioModel radio = model != null ? model : new RadioModel();
                    radio.setName(newName);
                    radio.setPath(path);
                    // The database write runs on the shared executor. The toast and the reload
                    // return to the main thread.
                    AppExecutors.getInstance().getExecutor().execute(() -> {
                        if (model == null) {
                            RadioDatabase.getInstance(this).addRadio(radio);
                        } else {
                            RadioDatabase.getInstance(this).updateRadio(radio);
                        }
                        runOnUiThread(() -> {
                            showToast(model == null ? R.string.info_add_radio_success : R.string.info_update_radio_success);
                            Fragment screen = getSupportFragmentManager().findFragmentById(R.id.container);
                            // Only a my-radios screen on top of the container reloads to show the
                            // change.
                            if (screen instanceof FragmentMyRadios) {
                                ((FragmentMyRadios) screen).startLoadData();
                            }
                        });
                    });
                })
                .setNegativeButton(R.string.title_cancel, null)
                .show();
    }

    public boolean hasStoragePermission() {
        // Which permission set is checked depends on the VersionUtils permission model.
        return AppInfo.hasPermissions(this, VersionUtils.hasNewPermissionModel()
                ? AvatarResources.PERMISSIONS_NEW_API : AvatarResources.PERMISSIONS);
    }

    // ── Podcasts ───────────────────────────────────────────────────────────────

    /** Opens a podcast's episodes (FragmentDetailPodCast reads it under "model"), titled with its name. */
    public void openDetailPodcast(PodCastModel model) {
        Bundle args = new Bundle();
        // The podcast goes in as a Parcelable under model.
        args.putParcelable("model", model);
        openFragment(model.getName(), FragmentDetailPodCast.class.getName(), args);
    }

    /** An episode's (or a station's) menu: showPopupMenu's, with download for an episode not yet downloaded. */
    public void showRadioMenu(View view, RadioModel model) {
        // Same menu as showPopupMenu, whose download item depends on canDownload.
        showPopupMenu(view, model);
    }

    /**
     * An inner instance that uses this activity's favoriteManager and downloadManager.
     */
    public final ContentHelper contentHelper = new ContentHelper();

    /** Prepares fetched lists for showing. */
    public class ContentHelper {
        /** Marks the favourites of a list (of this list type); a downloaded episode plays from its file. */
        public void prepareList(ArrayList<RadioModel> list, int listType) {
            // Favourite flags are set before the paths change. Both steps modify the list's own
            // models.
            favoriteManager.syncFavorites(list, listType);
            for (RadioModel model : list) {
                File file = downloadManager.getFile(model);
                // Only a downloadable model whose file exists gets its local path. Example: an
                // episode with a saved file then plays from disk instead of the network.
                if (model.canDownload() && file.exists()) {
                    model.setPath(file.getPath());
                }
            }
        }
    }

    /** A row's check box (an episode's favourite) in a list of this type. */
    public void updateCheckedState(RadioModel model, int listType, boolean checked) {
        // Routes a row's check box to updateFavorite with the row's list type.
        updateFavorite(model, listType, checked);
    }
}
