/*
 * Shows one podcast's episodes in a list topped by a header built from the podcast model.
 * setupViews runs first: it creates the rounded-corner transformation that both the header artwork
 * and the rows use, then inflates the header. fetchPage fills in the model's feed URL, with an
 * iTunes lookup by id when the URL is empty. It then reads the RSS feed, copies the channel
 * description and link into the model, and turns the feed items into RadioModel rows.
 * createAdapter then writes that description, the episode count and the link into the header and
 * hands the header view to the adapter. The shared podCast field ties these steps together and is
 * what onSaveInstanceState stores.
 */
package com.talrevio.radiorussia.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.itunes.model.PodCastModel;
import com.talrevio.radiorussia.itunes.model.SearchResultModel;
import com.talrevio.radiorussia.itunes.model.rss.RssChannelModel;
import com.talrevio.radiorussia.itunes.model.rss.RssFeedModel;
import com.talrevio.radiorussia.itunes.model.rss.RssItemModel;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.imageloader.GlideImageLoader;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.BlurTransformation;

import unnamed.AppInfo;
import unnamed.AppPrefs;
import unnamed.BaseRadioAdapter;
import unnamed.HeaderDetailPodcastBinding;
import unnamed.IntentHelper;
import unnamed.ItunesApi;
import unnamed.PluralFormatter;
import unnamed.PodCastListCallbacks;
import unnamed.RadioApi;
import unnamed.RadioListAdapter;

/**
 * Shows one podcast's episodes under a header with artwork, title, artist, description, episode
 * count and link. The podcast comes from the arguments, or the saved state, under the key
 * "model".
 */
public class FragmentDetailPodCast extends XRadioListFragment<RadioModel> {
    /**
     * The podcast on display. fetchPage writes its feed URL, description and link, and
     * setupDescription and onSaveInstanceState read them back.
     */
    private PodCastModel podCast;
    /**
     * Created in setupViews and used both for the header artwork and, through the adapter, for
     * every row.
     */
    private RoundedCornersTransformation cornerTransformation;
    /**
     * Null until setupHeader runs, which is why onThemeChanged checks it before use.
     */
    private HeaderDetailPodcastBinding headerBinding;


    /**
     * Inflates the header against the RecyclerView without attaching it, so it gets the right
     * layout params; createAdapter later passes its root to the adapter. It must run after
     * cornerTransformation is set, because the artwork load uses it.
     */
    private void setupHeader() {
        BlurTransformation blurTransformation = new BlurTransformation();
        headerBinding = HeaderDetailPodcastBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        // With no podcast the URL stays null, so both image loads get null and only their
        // placeholder drawables are given.
        String artworkUrl = null;
        if (podCast != null) {
            artworkUrl = podCast.getArtWork();
        }
        GlideImageLoader.displayImage(activity, headerBinding.artwork, artworkUrl,
                cornerTransformation, R.drawable.ic_podcast_default);
        GlideImageLoader.displayImage(activity, headerBinding.background, artworkUrl,
                blurTransformation, R.drawable.onboarding_gradient_background);

        headerBinding.titleView.setText(podCast != null ? podCast.getName() : null);
        String artistName = podCast != null ? podCast.getArtistName() : null;
        // A null or empty artist name falls back to the app name rather than leaving the line
        // blank.
        if (TextUtils.isEmpty(artistName)) {
            artistName = activity.getString(R.string.app_name);
        }
        headerBinding.artistView.setText(artistName);

        //play all
        headerBinding.playAllButton.setOnClickListener(v -> {
            // Starts playback at the first episode and passes the whole list as the queue; does
            // nothing while the list is null or empty.
            if (items != null && items.size() > 0) {
                activity.playRadio(items.get(0), items);
            }
        });

        // A true result from isNoThemeSelected picks the dark drawables. onThemeChanged uses the
        // same mapping, so change the two together.
        boolean displayDarkTheme = AppPrefs.isNoThemeSelected(activity);
        headerBinding.playAllButton.setBackgroundResource(displayDarkTheme ? R.drawable.btn_dark_rounded_play_all : R.drawable.btn_light_rounded_play_all);
        headerBinding.headerLayout.setBackgroundResource(displayDarkTheme ? R.drawable.bg_dark_header_podcast : R.drawable.bg_light_header_podcast);
    }

    /**
     * episodeCount is the size of the list handed to createAdapter. The description is only
     * written when non-empty, so an empty one leaves the view's current text in place.
     */
    private void setupDescription(int episodeCount) {
        if (podCast != null) {
            String desc = podCast.getDescription();
            if (!TextUtils.isEmpty(desc)) {
                // Html.fromHtml turns the feed's HTML into plain text, and trim drops the
                // whitespace left at the ends by block tags.
                headerBinding.descriptionView.setText(Html.fromHtml(desc).toString().trim());
            }
            String episodes = PluralFormatter.format(activity, episodeCount, R.string.format_episode, R.string.format_episodes);
            headerBinding.episodesView.setText(episodes);

            String link = podCast.getLink();
            // The link row is hidden when there is no link, and the click listener is only set
            // when there is one.
            headerBinding.linkView.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(link)) {
                if(!link.startsWith("http")) {
                    link = "http://" + link;
                }
                // The lambda needs an effectively final copy because link is reassigned above.
                String finalPodcastLink = link;
                headerBinding.linkButton.setOnClickListener(v -> IntentHelper.openUrl(activity, finalPodcastLink));
            }
        }
    }

    @Override
    public BaseRadioAdapter<RadioModel> createAdapter(ArrayList<RadioModel> items) {
        // Relies on headerBinding, which setupViews creates first. A null headerBinding here
        // would throw.
        setupDescription(items.size());
        // The same items list is captured by the click listener, so tapping any row queues the
        // whole episode list.
        RadioListAdapter adapter = new RadioListAdapter(activity, items, headerBinding.getRoot(), cornerTransformation);
        adapter.setOnItemClickListener(item -> activity.playRadio(item, items));
        adapter.setOnMenuClickListener((view, item) -> activity.showRadioMenu(view, item));
        adapter.setCallbacks(new PodCastListCallbacks(this));
        return adapter;
    }

    /**
     * Ignores offset and pageSize and returns the whole feed each time. It returns null when
     * offline, when there is no podcast, when no feed URL can be found, or when the channel has no
     * items. It returns an error result only when the feed or its channel is missing.
     */
    @Override
    public ResultModel<RadioModel> fetchPage(int offset, int pageSize) {
        if (AppInfo.isOnline(activity) && podCast != null) {
            String feedUrl = podCast.getFeedUrl();
            // An empty feed URL triggers an iTunes lookup by id. Only the first podcast in the
            // result is used, and its URL is stored on podCast, so a later call or a restored
            // state skips the lookup.
            if(TextUtils.isEmpty(feedUrl)) {
                //try to get info from ITunes once again
                SearchResultModel searchResultModel = ItunesApi.lookup(podCast.getId(), "podcast");
                PodCastModel podCastModel = null;
                if (searchResultModel != null) {
                    ArrayList<PodCastModel> models = searchResultModel.getListPodcasts();
                    if (models != null && models.size() > 0) {
                        podCastModel = models.get(0);
                    }

                    // If the lookup finds nothing, feedUrl stays empty and the method falls
                    // through to return null.
                    if (podCastModel != null) {
                        podCast.setFeedUrl(podCastModel.getFeedUrl());
                        feedUrl = podCastModel.getFeedUrl();
                    }
                }
            }

            if (!TextUtils.isEmpty(feedUrl)) {
                RssFeedModel rssFeedModel = ItunesApi.getRssFeed(feedUrl);
                RssChannelModel channelModel = rssFeedModel != null ? rssFeedModel.getChannel() : null;
                if (channelModel != null) {
                    // These overwrite the model's values even when the channel gives none. An
                    // empty description is then skipped by setupDescription, and an empty link
                    // hides the link row.
                    podCast.setDescription(channelModel.getDescription());
                    podCast.setLink(channelModel.getLink());

                    ArrayList<RssItemModel> itemModels = channelModel.getItemModels();
                    if (itemModels != null && itemModels.size() > 0) {
                        ArrayList<RadioModel> list = new ArrayList<>();
                        // The channel's title, author and image are handed to each item's
                        // conversion. Items that convert to null are dropped, so the episode count
                        // can be lower than the number of feed items.
                        String iTunesTitle = channelModel.getTitle();
                        String iTunesAuthor = channelModel.getITunesAuthor();
                        String iTunesImageUrl = channelModel.getImage();
                        for (RssItemModel itemModel : itemModels) {
                            RadioModel podCastRadioModel = itemModel.convertToRadioModel(iTunesTitle, iTunesAuthor, iTunesImageUrl);
                            if (podCastRadioModel != null) {
                                list.add(podCastRadioModel);
                            }
                        }

                        activity.contentHelper.prepareList(list, 5);
                        ResultModel<RadioModel> result = new ResultModel<>(ResultModel.STATUS_OK, "");
                        result.setListModels(list);
                        return result;
                    }
                } else {
                    // A feed that cannot be read, or one with no channel, yields an error result
                    // carrying the offline info string as its message.
                    ResultModel<RadioModel> result = new ResultModel<>(RadioApi.STATUS_ERROR, "");
                    result.setMsg(activity.getString(R.string.info_podcast_offline));
                    return result;
                }
            }
        }

        return null;
    }

    @Override
    public void setupViews() {
        // The bottom padding keeps the last row clear of the list's bottom edge. The corner
        // transformation is built before setupHeader because the header artwork needs it.
        setupDivider(2);
        binding.recyclerView.setPadding(0, 0, 0, activity.getResources().getDimensionPixelOffset(R.dimen.dialog_margin));
        int cornerRadius = activity.getResources().getDimensionPixelOffset(R.dimen.corner_radius);
        // The second argument is the margin, 0, so the corners are rounded with no inset.
        cornerTransformation = new RoundedCornersTransformation(cornerRadius, 0);
        setupHeader();
    }

    @Override
    public void onItemSelected(int position) {
        // The header view is passed to the adapter ahead of the rows, so list position n is
        // forwarded as adapter position n + 1.
        super.onItemSelected(position + 1);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model is saved after fetchPage has filled in its feed URL, description and link, so
        // a restored fragment starts with them.
        if (podCast != null) {
            // The key must match the one read in restoreState.
            outState.putParcelable("model", podCast);
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // podCast is only replaced when saved state exists; a missing key gives null, which leaves
        // an empty header and makes fetchPage return null.
        super.restoreState(savedInstanceState);

        if (savedInstanceState != null) {
            this.podCast = savedInstanceState.getParcelable("model");
        }
    }

    @Override
    public void onThemeChanged(boolean displayDarkTheme) {
        super.onThemeChanged(displayDarkTheme);
        // A theme change can arrive before setupViews has inflated the header; in that case there
        // is nothing to recolor.
        if (headerBinding != null) {
            headerBinding.playAllButton.setBackgroundResource(displayDarkTheme ? R.drawable.btn_dark_rounded_play_all : R.drawable.btn_light_rounded_play_all);
            headerBinding.headerLayout.setBackgroundResource(displayDarkTheme ? R.drawable.bg_dark_header_podcast : R.drawable.bg_light_header_podcast);
        }
    }
}
