/*
 * Builds the live tab: a trending list paged from RadioApi, headed by a feature block that holds a
 * banner ad and rows of curated sections. fetchPage loads the top radios into topRadio for the
 * first page and returns a trending page. createAdapter then rebuilds the section rows from
 * topRadio and attaches the feature block as the first list row when both exist, so setupViews
 * must inflate featureBinding beforehand. A Handler reloads the banner on a fixed delay from
 * setupViews until onDestroy stops it, while favorite flags are kept in step across the trending
 * and section lists through the activity's favoriteManager.
 */
package com.talrevio.radiorussia.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.model.TopRadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.BaseRadioAdapter;
import unnamed.AppPrefs;
import unnamed.RadioApi;
import unnamed.RadioListAdapter2;
import unnamed.ItemHeaderFeatureBinding;
import unnamed.AdsConsentManager;
import unnamed.RadioSectionAdapter;
import unnamed.ItemHeaderRadioTitleBinding;

public class FragmentTabLive extends XRadioListFragment<RadioModel> {
    /**
     * Top radios from the last successful first-page load; a later failed load keeps the old
     * value. createAdapter, refreshItemById and onItemSelected all read it.
     */
    private TopRadioModel topRadio;
    /**
     * Delay in milliseconds between banner reloads: 51000 ms is 51 seconds.
     */
    private int refreshInterval = 51000;
    private RadioSectionAdapter editorChoicesAdapter;
    private RadioSectionAdapter newReleasesAdapter;

    private ItemHeaderFeatureBinding featureBinding;
    /**
     * The pending reload task, kept so it can be removed before rescheduling and in onDestroy.
     */
    private Runnable refreshRunnable;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment; onDestroy
     * nulls it, which makes scheduleAdRefresh return early.
     */
    private Handler refreshHandler = new Handler();
    private boolean firstRefresh = true;

    /**
     * Returns null when the section has no models, and then no row is added for it; otherwise it
     * adds a header row with its own list and returns that list's adapter.
     */
    private RadioSectionAdapter buildSection(@NonNull ResultModel<RadioModel> section, boolean isDarkTheme) {
        if (section.firstModel() == null) return null;

        // inflateSectionHeader already adds the row to layoutSections, so the order of
        // buildSection calls fixes the on-screen order of the sections.
        ItemHeaderRadioTitleBinding sectionHeader = inflateSectionHeader(section.getMsg(), isDarkTheme);

        sectionHeader.btnTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.openFragment("Tags", FragmentTagsList.class.getName());
            }
        });

        sectionHeader.btnGenres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.openFragment("Genres", FragmentTabSearch.class.getName());
            }
        });

        // See more passes both the section's message and its status value on to the activity.
        sectionHeader.tvSeeMore.setOnClickListener(v -> mainActivity.openSeeMore(section.getMsg(), section.getStatus()));

        setupRecyclerView(sectionHeader.recyclerView);

        // Now set adapter
        RadioSectionAdapter adapter = new RadioSectionAdapter(mainActivity, section.getListModels());
        sectionHeader.recyclerView.setAdapter(adapter);

        // Playback queues the section's own list, not the trending list.
        adapter.setOnItemClickListener(m -> mainActivity.startPlayingList(m, section.getListModels()));
        adapter.setOnRadioActionListener((radioModel, isFavorite) -> mainActivity.handleRadioAction(radioModel, 5, isFavorite));
        return adapter;
    }

    /**
     * Inflates a section row into layoutSections at full width and wrapped height; only dark mode
     * changes its colors here, and light mode keeps the layout's own colors.
     */
    private ItemHeaderRadioTitleBinding inflateSectionHeader(String title, boolean isDarkTheme) {
        ItemHeaderRadioTitleBinding sectionHeader = ItemHeaderRadioTitleBinding.inflate(
                getLayoutInflater(),
                featureBinding.layoutSections, false);
        sectionHeader.tvTitle.setText(title);

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        featureBinding.layoutSections.addView(sectionHeader.getRoot(), layoutParams);
        sectionHeader.tvSeeMore.setVisibility(View.VISIBLE);

        if (isDarkTheme) {
            sectionHeader.tvTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.dark_text_main_color));
            sectionHeader.tvSeeMore.setTextColor(ContextCompat.getColor(mainActivity, R.color.dark_see_more_color));
        }

        return sectionHeader;
    }

    @Override
    public BaseRadioAdapter<RadioModel> createAdapter(ArrayList<RadioModel> listData) {
        try {
            // The content layout is made visible before any of the early returns below.
            binding.layoutContent.setVisibility(View.VISIBLE);

            editorChoicesAdapter = null;
            if (topRadio != null && featureBinding != null) {
                // Old rows are removed first, so repeated createAdapter calls do not stack
                // duplicate sections.
                featureBinding.layoutSections.removeAllViews();

                boolean isDarkTheme = AppPrefs.isNoThemeSelected(mainActivity);
                // Of the two top lists, only new releases gets a row here.
                if (topRadio.getListNewReleases() != null) {
                    newReleasesAdapter = buildSection(topRadio.getListNewReleases(), isDarkTheme);
                }


            }
            // With no activity, the sections may already be rebuilt, but no adapter is returned.
            if (mainActivity == null) {
                return null;
            }

            View headerView = null;

            // The feature block is the header only when top radios loaded and featureBinding
            // exists; onItemSelected shifts positions on the same condition.
            if (topRadio != null && featureBinding != null) headerView = featureBinding.getRoot();

            RadioListAdapter2 adapter = new RadioListAdapter2(mainActivity, listData, headerView);
            adapter.setOnItemClickListener(item -> {
                if (mainActivity != null && item != null)
                    mainActivity.startPlayingList(item, adapter.getItems());
            });
            adapter.setOnRadioActionListener(new RadioListAdapter2.OnRadioActionListener() {
                @Override
                public void onRadioAction(RadioModel item, boolean isFavorite) {
                    if (mainActivity != null && item != null)
                        mainActivity.handleRadioAction(item, FragmentTabLive.this.listType, isFavorite);
                }

                @Override
                public void onMoreClick(View v, RadioModel item, boolean isFavorite) {
                    if (mainActivity != null && v != null && item != null) {
                        mainActivity.showPopupMenu(v, item);
                    }
                }
            });

            return adapter;
        } catch (Exception e) {
            // Any exception here leaves null as the adapter.
            e.printStackTrace();
        }

        return null;
    }


    @Override
    ArrayList<RadioModel> processList(ArrayList<RadioModel> list, boolean isFromPaging) {
        // Ad items are interleaved into the list; isFromPaging is passed through unchanged.
        return insertAds(list, isFromPaging);
    }

    @Override
    public ResultModel<RadioModel> fetchPage(int offset, int limit) {
        ResultModel<TopRadioModel> topResult;
        ResultModel<RadioModel> trendingResult = null;
        // When offline, both loads are skipped and null is returned.
        if (AppInfo.isOnline(mainActivity)) {
            // Top radios load only for the first page, so later pages keep the sections from the
            // first load.
            if (offset==0) {
                topResult = RadioApi.getTopRadios(mainActivity, 10);
                if (topResult != null && topResult.isResultOk()) {
                    topRadio = topResult.firstModel();
                    if (topRadio != null) {
                        // Favorite flags of both top lists are synced here, before createAdapter
                        // builds rows from them.
                        if (topRadio.getListEditorChoices() != null)
                            mainActivity.favoriteManager.syncFavorites(topRadio.getListEditorChoices().getListModels(), 5);

                        if (topRadio.getListNewReleases() != null) {
                            mainActivity.favoriteManager.syncFavorites(topRadio.getListNewReleases().getListModels(), 5);
                        }
                    }
                }
            }


            // The trending page uses the caller's offset and limit, whether or not the top radios
            // loaded.
            trendingResult = RadioApi.getTrendingRadios(mainActivity, offset, limit);
        }

        // A result that is not OK is returned unsynced, so the caller still sees its status.
        if (trendingResult != null && trendingResult.isResultOk()) {
            mainActivity.favoriteManager.syncFavorites(trendingResult.getListModels(), 5);
        }

        return trendingResult;
    }

    @Override
    public void refreshItemById(long id, boolean isFav) {
        super.refreshItemById(id, isFav);

        try {
            if (mainActivity == null) {
                return;
            }

            if (topRadio != null) {
                ResultModel<RadioModel> newReleaseList = topRadio.getListNewReleases();
                if (newReleasesAdapter != null && newReleaseList != null && newReleaseList.firstModel() != null) {
                    final int index = mainActivity.favoriteManager.updateFavorite(newReleaseList.getListModels(), id, isFav);
                    if (index >= 0) {
                        // notifyItemChanged runs on the UI thread whichever thread called this
                        // method.
                        mainActivity.runOnUiThread(() -> newReleasesAdapter.notifyItemChanged(index));
                    }
                }

                ResultModel<RadioModel> editorChoicesList = topRadio.getListEditorChoices();
                if (editorChoicesAdapter != null && editorChoicesList != null && editorChoicesList.firstModel() != null) {
                    final int index = mainActivity.favoriteManager.updateFavorite(editorChoicesList.getListModels(), id, isFav);
                    if (index >= 0) {
                        mainActivity.runOnUiThread(() -> editorChoicesAdapter.notifyItemChanged(index));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void setupViews() {
        try {
            setupDivider(2);
            updateFeatureAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private BannerAdSize getAdSize() {
        return BannerAdSize.inlineSize(mainActivity, 300, 250);
    }

    /**
     * Starts a self-repeating reload: the first run comes after one full interval, and each run
     * reloads the banner and posts itself again 51 seconds later. Any pending run is removed
     * first, so calling this again replaces the cycle instead of adding a second one.
     */
    private void scheduleAdRefresh(BannerAdView feature_ad, boolean hasInternet) {
        try {
            if (refreshHandler == null || feature_ad == null) {
                return;
            }

            refreshHandler.removeCallbacks(refreshRunnable);

            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        loadBannerAd(feature_ad, hasInternet);
                        // Schedule next refresh
                        if (refreshHandler != null && refreshRunnable != null) {
                            // The run posts itself again, so a single posting keeps the cycle
                            // going until removeCallbacks stops it.
                            refreshHandler.postDelayed(refreshRunnable, refreshInterval);
                        }
                        firstRefresh = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Start the refresh cycle with initial delay
            refreshHandler.postDelayed(refreshRunnable, refreshInterval);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadBannerAd(BannerAdView feature_ad, boolean hasInternet) {
        if (feature_ad == null || mainActivity == null) {
            return;
        }
        try {

            // Both the caller's hasInternet flag and a live connectivity check are needed;
            // otherwise the banner is left untouched.
            if (hasInternet && AppInfo.isOnline(mainActivity)) {

                // The ad unit id comes from a string resource, and it is set again with the size
                // on every reload.
                feature_ad.setAdUnitId(mainActivity.getResources().getString(R.string.yandex_MREC));
                feature_ad.setAdSize(getAdSize());

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                // Set the banner ad event listener
                feature_ad.setBannerAdEventListener(new BannerAdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        try {
                            if (feature_ad != null)
                                feature_ad.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                        try {
                            if (feature_ad != null)
                                feature_ad.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
                    public void onImpression(@Nullable ImpressionData impressionData) {
                    }
                });

                // Load an ad.
                feature_ad.loadAd(adRequest);

                // The banner is hidden right after the request is made, and onAdLoaded later makes
                // it visible.
                feature_ad.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateFeatureAd() {
        try {
            // featureBinding is inflated once and then reused, so later calls keep the same
            // feature views.
            if (featureBinding == null) {
                featureBinding = ItemHeaderFeatureBinding.inflate(
                        getLayoutInflater(),
                        binding.recyclerView, false);
            }
            if (mainActivity != null) {
                // Ads need the base showAds flag, consent to request ads and a banner view; if any
                // of these is missing the banner is hidden.
                if (showAds && AdsConsentManager.getInstance(requireActivity()).canRequestAds() && featureBinding != null && featureBinding.featureAd != null) {

                    featureBinding.featureAd.setVisibility(View.VISIBLE);

                    // The first load happens immediately; scheduleAdRefresh then reloads once per
                    // interval after that.
                    loadBannerAd(featureBinding.featureAd, true);

                    scheduleAdRefresh(featureBinding.featureAd, true);


                    if (requireActivity() != null) // Keep the screen on
                        requireActivity().getWindow()
                                .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    if (featureBinding != null && featureBinding.featureAd != null)
                        featureBinding.featureAd.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    RadioModel createAdItem() {
        // Returns a new entry built with RadioModel's boolean constructor set to true, for the
        // base class to place in the list.
        return new RadioModel(true);
    }

    @Override
    public void onItemSelected(int position) {
        // The position is shifted by one to account for the feature header whenever createAdapter
        // attached it: top radios were loaded and featureBinding is inflated.
        super.onItemSelected(topRadio == null || featureBinding == null ? position : position + 1);
    }

    @Override
    public void onDestroy() {
        // The pending reload is removed before the fields are nulled; after this,
        // scheduleAdRefresh returns early because refreshHandler is null.
        try {
            if (refreshHandler != null && refreshRunnable != null) {
                refreshHandler.removeCallbacks(refreshRunnable);
            }

            refreshHandler = null;
            refreshRunnable = null;
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onThemeChanged(boolean isDark) {
        super.onThemeChanged(isDark);

        // Only the feature title is recolored; section rows keep the colors set when they were
        // built.
        if (featureBinding != null) {
            int color = ContextCompat.getColor(mainActivity,
                    isDark ? R.color.dark_text_main_color : R.color.light_text_main_color);
            featureBinding.tvTitle.setTextColor(color);
        }
    }
}
