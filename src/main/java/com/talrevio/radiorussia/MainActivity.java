package com.talrevio.radiorussia;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

import java.util.ArrayList;

import unnamed.AccountData;
import unnamed.ActivityMainBinding;
import unnamed.AdManager;
import unnamed.AdsConsentManager;
import unnamed.AppPrefs;
import unnamed.AppSettings;
import unnamed.GoogleAuthHelper;
import unnamed.MusicDataManager;
import unnamed.NowPlayingManager;

/** The main screen: the tabs of the bottom menu in a pager, and the screens opened over them. */
public class MainActivity extends YPYFragmentActivity {

    /** The bottom items and their tabs' fragments, in the menu's order; a tab joins when its class is built. */
    private static final int[] TAB_ITEMS = {R.id.action_tab_live, R.id.action_tab_podcast,
            R.id.action_tab_search, R.id.action_tab_favorite, R.id.action_tab_library};
    String[] tabClassNames = {"com.talrevio.radiorussia.fragment.FragmentTabLive",
            "com.talrevio.radiorussia.fragment.FragmentTabPodcast",
            "com.talrevio.radiorussia.fragment.FragmentNewTabLive",
            "com.talrevio.radiorussia.fragment.FragmentTabFavorite",
            "com.talrevio.radiorussia.fragment.FragmentTabLibrary"};
    private static final String PROFILE_CLASS_NAME = "com.talrevio.radiorussia.fragment.FragmentProfile";
    private static final String STATIONS_CLASS_NAME = "com.talrevio.radiorussia.fragment.FragmentStationList";

    public ActivityMainBinding binding;
    /** The ad manager while the app shows ads (the user is no member), else null. */
    public AdManager adManager;
    /** The bottom items that have a page, in page order. */
    private final ArrayList<Integer> pageItems = new ArrayList<>();
    private int screenCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.myToolbar.getRoot());
        setUpLayout();
        adManager = isPremium() ? null : AdManager.getInstance();
        loadBanner();
    }

    /** A purchase stores the member id; without one the user is no member. */
    public boolean isPremium() {
        return !AppSettings.getInstance(this).isAdsEnabled();
    }

    /** The banner under the tabs while its ad loads and shows; hidden without ads or after a failed load. */
    private void loadBanner() {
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
                binding.bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                binding.bannerView.setVisibility(View.GONE);
            }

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
        for (int i = 0; i < TAB_ITEMS.length; i++) {
            try {
                pages.add(getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), tabClassNames[i]));
                pageItems.add(TAB_ITEMS[i]);
            } catch (Fragment.InstantiationException e) {
                // A tab whose fragment is not in the build yet leaves its item without a page.
                if (!(e.getCause() instanceof ClassNotFoundException)) {
                    throw e;
                }
            }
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
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.bottomNavMenu.getMenu().findItem(pageItems.get(position)).setChecked(true);
            }
        });
        binding.bottomNavMenu.setOnNavigationItemSelectedListener(item -> {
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
        if (item.getItemId() == R.id.action_profile) {
            openFragment(getString(R.string.title_profile), PROFILE_CLASS_NAME);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens a screen over the tabs (or over the screen on top), titled; back returns to what it covered. */
    public void openFragment(String title, String className) {
        openFragment(title, className, new Bundle());
    }

    /** openFragment with the screen's own arguments (args gets the title and the covered screen too). */
    public void openFragment(String title, String className, Bundle args) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment covered = manager.findFragmentById(R.id.container);
        Fragment fragment = manager.getFragmentFactory().instantiate(getClassLoader(), className);
        args.putString("name_screen", title);
        if (covered != null) {
            args.putString("name_fragment", covered.getTag());
        }
        fragment.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction();
        if (covered != null) {
            transaction.hide(covered);
        }
        transaction.add(R.id.container, fragment, "screen_" + (++screenCount)).commit();
        binding.container.setVisibility(View.VISIBLE);
        setActionBarTitle(title);
    }

    @Override
    public void onBackPressed() {
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.container);
        if (top instanceof YPYFragment) {
            YPYFragment<?> screen = (YPYFragment<?>) top;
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

    public Drawable getSupportDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(this, id);
    }

    public boolean isActivityClosed() {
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
        MusicDataManager.getInstance().setPlaylist(list);
        new NowPlayingManager(this).setRadioModels(list);
        if (MusicDataManager.getInstance().selectModel(model)) {
            startMusicService(".action.ACTION_PLAY");
        }
    }

    public void sendMusicAction(String action) {
        startMusicService(action);
    }

    public void sendMusicActionValue(String action, int value) {
        startService(musicIntent(action).putExtra("value", value));
    }

    public void sendMusicActionModel(String action, YPYMusicModel model) {
        startService(musicIntent(action).putExtra("value", (Parcelable) model));
    }

    public void startMusicService(String action) {
        startService(musicIntent(action));
    }

    private Intent musicIntent(String action) {
        return new Intent(this, XRadioAudioService.class).setAction(getPackageName() + action);
    }

    /** Opens the stations whose name holds the query. */
    public void searchRadios(String query) {
        openStations(query, "search", query);
    }

    public void openGenre(GenreModel genre) {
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
        openFragment(title, STATIONS_CLASS_NAME, args);
    }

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
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // A Google id (up to 21 digits) doesn't fit the stored number: that is a positive hash of
            // it, and the id itself is the token the account server knows the user by.
            long id = (account.getId().hashCode() & 0x7fffffffL) + 1;
            String image = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null;
            AppPrefs.saveUser(this, new UserModel(id, account.getEmail(), account.getId(), account.getDisplayName(), image));
            showToast(R.string.info_sign_in_success);
            Fragment top = getSupportFragmentManager().findFragmentById(R.id.container);
            if (top instanceof YPYFragment) {
                // The profile builds its header again once it is no longer retained.
                ((YPYFragment<?>) top).setRetained(false);
                ((YPYFragment<?>) top).onFragmentHidden();
            }
        } catch (ApiException e) {
            // Cancelled or failed: the user stays signed out.
            e.printStackTrace();
        }
    }

    /** Asks the account server to delete the account; the callback runs once it has, else a toast tells. */
    public void deleteAccount(AccountData account, GoogleAuthHelper.Callback callback) {
        showProgressDialog();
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
}
