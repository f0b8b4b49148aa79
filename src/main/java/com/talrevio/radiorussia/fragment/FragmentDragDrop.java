/*
 * Full player screen. It shows the saved station list as a swipeable artwork pager and keeps
 * labels, buttons, seek bars and background in step with PlayerManager's current model and track
 * info. Taps become string actions sent through MainActivity. loadData sets it up in order: it
 * stores the activity, reads NowPlayingManager, wires the seek bars, builds the artwork loader and
 * pager, then runs updateNowPlaying, onThemeChanged and refreshPlaybackState. The public
 * refreshers (updateControls, setPlaying, updateProgress, setRecording, showEndedState,
 * showDuration) each redraw one area. radioModels, artWorks and the pager pages share one index,
 * and RadioApplication.playerStyle picks the page layout, the animation and the background mode.
 */
package com.talrevio.radiorussia.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.like.LikeButton;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.RadioApplication;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.fragment.YPYFragment;
import com.talrevio.radiorussia.ypylibs.imageloader.GlideImageLoader;
import com.talrevio.radiorussia.ypylibs.view.roundimageview.BlurImage;
import com.talrevio.radiorussia.ypylibs.view.roundimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.AppInfo;
import unnamed.AppPrefs;
import unnamed.ArtworkLoader;
import unnamed.AvatarResources;
import unnamed.FragmentDragDropBinding;
import com.bumptech.glide.request.RequestListener;
import com.like.OnLikeListener;
import unnamed.NowPlayingManager;
import unnamed.PlayerEvents;
import unnamed.PlayerManager;
import unnamed.PluralFormatter;
import com.warkiz.widget.OnSeekChangeListener;
import unnamed.VersionUtils;

/**
 * FragmentDragDrop — full player fragment.
 */
public class FragmentDragDrop extends YPYFragment<FragmentDragDropBinding> implements AvatarResources, View.OnClickListener {

    // ── Fields ────────────────────────────────────────────────────────────────

    private MainActivity activity;
    /**
     * Runs the one-second recording ticks. onDestroy and setRecording remove every callback queued
     * on it, so at most one chain of ticks is pending after a restart.
     */
    private final Handler handler = new Handler();
    /**
     * Recording time in milliseconds, counted by ticks rather than read from a clock. Each tick
     * adds exactly 1000, and both starting and stopping reset it to 0.
     */
    private long recordElapsed;
    /**
     * Station list read from NowPlayingManager in setupViewPager. Element i is pager page i, and
     * the page listener sends element i when page i is selected.
     */
    private ArrayList<RadioModel> radioModels;
    /**
     * Created and initialised in loadData. It supplies the station list and the saved animation
     * flag, and stores the flag again when the user toggles it.
     */
    private NowPlayingManager preferences;
    /**
     * Used by the volume seek bar listener and adjustVolume. syncVolumeSeekBar asks the activity
     * for its own instance instead.
     */
    private AudioManager audioManager;
    /**
     * Null until setupViewPager runs. updateArtwork returns at once while it is null, and
     * toggleAnimation needs it to exist.
     */
    RadioPagerAdapter adapter;
    /**
     * Draws the current artwork into imgBackground for player style 3 only. It is built in
     * loadData before updateNowPlaying, which uses it.
     */
    private ArtworkLoader artworkLoader;
    /**
     * Rounded-corner transform applied only to pages of styles that fall to the default page
     * layout. The radius is the size_img_tiny dimension and the margin is 0.
     */
    private RoundedCornersTransformation cornersTransformation;
    private AppCompatImageView animateButton;
    /**
     * Drawable shown while a page image loads and again when every load attempt for that page
     * fails.
     */
    private int placeholderRes = R.drawable.ic_light_play_default;
    /**
     * Tint for an already downloaded item, applied by updateDownloadButton.
     */
    private ColorStateList downloadedTintList;
    /**
     * Not-downloaded tint for the light theme. rippleTintList is used instead when AppPrefs
     * reports the dark case.
     */
    private ColorStateList secondaryTintList;
    private ColorStateList rippleTintList;
    /**
     * Whether page artwork animates. It is read from preferences in loadData and flipped by
     * toggleAnimation, and instantiateItem reads it each time a page is built.
     */
    private boolean animationEnabled = true;
    /**
     * Last value passed to onThemeChanged. Both plain-background paths use it to choose between
     * the dark and light accent colour.
     */
    boolean darkTheme;
    /**
     * Artwork URL per page, same indices as radioModels. The adapter holds this same list, so
     * updateArtwork changes a slot in place and then asks the adapter to redraw.
     */
    ArrayList<String> artWorks;

    // ── Binding ───────────────────────────────────────────────────────────────

    @NonNull
    @Override
    protected FragmentDragDropBinding inflateBinding(
            @NonNull LayoutInflater inflater, ViewGroup container) {

        // The root is not attached here (false), because the fragment adds the returned view
        // itself.
        return FragmentDragDropBinding.inflate(inflater, container, false);
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void onViewCreated(
            @NonNull View view, @Nullable Bundle savedInstanceState) {

        // Nothing is filled in here; all view setup happens in loadData.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The flag is stored before the guard below, so a later updateNowPlaying uses the right accent
     * colour even when this call stops early.
     */
    @Override
    public void onThemeChanged(boolean darkTheme) {

        this.darkTheme = darkTheme;

        // Before loadData has set activity, only the flag is kept and no view is touched.
        if (binding == null || activity == null) return;

        // ── Read palette from resource colors ─────────────────────────
        int primary =
                ContextCompat.getColor(activity,
                        darkTheme
                                ? R.color.dark_play_color_text
                                : R.color.dialog_bg_color);

        // Only the dark theme gives separate colours for main and secondary text. In the light
        // theme primary, onPrimary, onSurface and text all resolve to dialog_bg_color, and
        // primary, onPrimary and text are identical in both themes.
        int onPrimary =
                ContextCompat.getColor(activity,
                        darkTheme
                                ? R.color.dark_play_color_text
                                : R.color.dialog_bg_color);

        int onSurface =
                ContextCompat.getColor(activity,
                        darkTheme
                                ? R.color.dark_play_color_secondary_text
                                : R.color.dialog_bg_color);

        int text =
                ContextCompat.getColor(activity,
                        darkTheme
                                ? R.color.dark_play_color_text
                                : R.color.dialog_bg_color);

        int background =
                ContextCompat.getColor(activity,
                        darkTheme
                                ? R.color.dark_color_background
                                : R.color.light_color_background);

        // The picks are crossed: the dark theme tints controls with the light primary colour, and
        // the light theme with the dark action bar text colour.
        ColorStateList control =
                ContextCompat.getColorStateList(activity,
                        darkTheme
                                ? R.color.light_color_primary
                                : R.color.dark_action_bar_text_color);

        // Background tint of the round play button, a separate transparent colour per theme.
        ColorStateList surfaceTint =
                ContextCompat.getColorStateList(activity,
                        darkTheme
                                ? R.color.transparent1
                                : R.color.transparent2);

        // ── Plain accent background outside the 3D and blur styles ────
        if (RadioApplication.getInstance().playerStyle != 3 &&
                RadioApplication.getInstance().playerStyle != 4) {
            // Clears the image, the background drawable and the resource before painting a solid
            // accent colour. This removes any artwork a 3D or blur style may have left in this
            // view.
            binding.layoutBackground.imgBackground.setImageBitmap(null);
            binding.layoutBackground.imgBackground.setBackground(null);
            binding.layoutBackground.imgBackground.setImageResource(0);
            binding.layoutBackground.imgBackground.setBackgroundColor(
                    getResources().getColor(
                            darkTheme
                                    ? R.color.dark_color_accent
                                    : R.color.light_color_accent
                    )
            );
        }

        // The content area behind the controls gets the theme background in every player style.
        binding.layoutBackground.layoutContent
                .setBackgroundColor(background);

        // ── Time and recording labels ─────────────────────────────────
        binding.layoutSeekBar.tvCurrentTime
                .setTextColor(onSurface);

        // Elapsed and total time share the secondary colour.
        binding.layoutSeekBar.tvTotalTime
                .setTextColor(onSurface);

        // The recording label uses the main text colour, like the singer label.
        binding.tvRecordInfo
                .setTextColor(onPrimary);

        // ── Control tints ─────────────────────────────────────────────
        ImageViewCompat.setImageTintList(
                binding.layoutExtraButtons.btnEqualizer,
                control
        );

        // Every control icon receives the same ColorStateList, so pressed and disabled states
        // follow that list.
        ImageViewCompat.setImageTintList(
                binding.layoutExtraButtons.btnSleep,
                control
        );

        ImageViewCompat.setImageTintList(
                binding.layoutControls.btnNext,
                control
        );

        ImageViewCompat.setImageTintList(
                binding.layoutControls.btnPrev,
                control
        );

        ImageViewCompat.setImageTintList(
                binding.layoutControls.btnReplay,
                control
        );

        ImageViewCompat.setImageTintList(
                binding.layoutControls.btnForward,
                control
        );

        // ── Song and singer ───────────────────────────────────────────
        binding.layoutSongInfo.tvDragSong
                .setTextColor(primary);

        // The song and singer labels are the two views onClick copies to the clipboard.
        binding.layoutSongInfo.tvDragSinger
                .setTextColor(onPrimary);

        // ── Volume ────────────────────────────────────────────────────
        ImageViewCompat.setImageTintList(
                binding.layoutVolume.imgVolumeDown,
                control
        );
        // Volume icons take the control tint; the volume bar thumb is coloured just below.
        ImageViewCompat.setImageTintList(
                binding.layoutVolume.imgVolumeUp,
                control
        );

        // ── Seek bars ─────────────────────────────────────────────────
        binding.layoutSeekBar.seekBarProgress
                .thumbColor(text);

        binding.layoutSeekBar.seekBarProgress
                .V(
                        onSurface,
                        text
                );

        // Both seek bars use the same thumb colour and the same two colours in the call that
        // follows.
        binding.layoutVolume.seekBarVolume
                .thumbColor(text);

        binding.layoutVolume.seekBarVolume
                .V(
                        onSurface,
                        text
                );

        // ── Like and play buttons ─────────────────────────────────────
        binding.layoutControls.btnFavorite
                .setLikeDrawableRes(
                        R.drawable.ic_heart_pink_36dp
                );

        // Only the play button's background is tinted; its pause or play icon is set in
        // setPlaying.
        binding.layoutControls.fbPlay
                .setBackgroundTintList(
                        surfaceTint
                );

        // Liked and unliked hearts are fixed drawables, the same in both themes.
        binding.layoutControls.btnFavorite
                .setUnlikeDrawableRes(
                        R.drawable.ic_heart_outline_white_36dp
                );

        // ── Artwork ───────────────────────────────────────────────────
        PlayerEvents.TrackInfo info =
                PlayerManager.getInstance().getTrackInfo();

        // Track artwork from the player, when there is any. updateArtwork ignores null, so a
        // station without track info keeps its current artwork.
        updateArtwork(info != null ? info.artwork : null);

        // Re-tints the download button. That method reads the theme from AppPrefs, not from the
        // flag passed here.
        updateDownloadButton();
    }

    @Override
    public void onClick(View v) {

        // Views are matched by id in one if-chain; every handled id returns or ends its branch, so
        // one tap runs one action.
        int id = v.getId();

        if (id == R.id.btn_close) {
            // The close button only collapses the player and sends no player action.
            activity.collapsePlayer();
            return;
        }

        if (id == R.id.btn_toggle_animation) {
            toggleAnimation();
            return;
        }

        if (id == R.id.btn_download) {

            // The download branch acts on whatever model the player holds at tap time; with no
            // current model the tap does nothing.
            RadioModel model =
                    (RadioModel) PlayerManager
                            .getInstance().getCurrentModel();

            if (model != null) {
                activity.downloadModel(model);
            }

            return;
        }

        // Equalizer and sleep timer are dialogs owned by the activity, and no blocking check is
        // made before opening them.
        if (id == R.id.btnEqualizer) {
            activity.showEqualizer();
            return;
        }

        if (id == R.id.btnSleep) {
            activity.showSleepTimer();
            return;
        }

        // Next and previous pass true to isActionBlocked, while record and play pass false. The
        // check decides whether the action is sent at all.
        if (id == R.id.btn_next) {

            if (!activity.isActionBlocked(true)) {
                activity.sendMusicAction(".action.ACTION_NEXT");
            }

            return;

        } else if (id == R.id.btn_prev) {

            if (!activity.isActionBlocked(true)) {
                activity.sendMusicAction(".action.ACTION_PREVIOUS");
            }

            return;

        } else if (id == R.id.btn_record) {

            if (!activity.isActionBlocked(false)) {

                // One button both starts and stops recording: the player's current recording state
                // chooses the action.
                if (!PlayerManager.getInstance().isRecording()) {

                    // The permission set depends on VersionUtils.hasNewPermissionModel, so older
                    // and newer systems are checked against different lists.
                    String[] permissions =
                            VersionUtils.hasNewPermissionModel()
                                    ? RECORD_PERMISSIONS_NEW
                                    : RECORD_PERMISSIONS;

                    if (!AppInfo.hasPermissions(
                            activity,
                            permissions
                    )) {

                        // When a permission is missing, only the request (code 1001) is made and
                        // the method returns. This method sends no start action afterwards, so
                        // starting takes another tap.
                        activity.requestRecordPermission(
                                1001
                        );

                        return;

                    }

                    activity.sendMusicAction(
                            ".action.ACTION_RECORD_START"
                    );

                } else {

                    activity.sendMusicAction(
                            ".action.ACTION_RECORD_STOP"
                    );
                }
            }

            return;

        } else if (id == R.id.btn_replay) {

            // When the activity has requireConnection set and the device is offline, a toast
            // replaces the seek action.
            if (activity.requireConnection &&
                    !AppInfo.isOnline(activity)) {

                activity.showToast(
                        R.string.info_connect_to_play
                );

                return;
            }

            // Rewind and fast-forward share ACTION_UPDATE_FAST. Only the value differs: -1 steps
            // back and +1 steps forward.
            activity.sendMusicActionValue(
                    ".action.ACTION_UPDATE_FAST",
                    -1
            );

            return;

        } else if (id == R.id.btn_forward) {

            if (activity.requireConnection &&
                    !AppInfo.isOnline(activity)) {

                activity.showToast(
                        R.string.info_connect_to_play
                );

                return;
            }

            activity.sendMusicActionValue(
                    ".action.ACTION_UPDATE_FAST",
                    +1
            );

            return;

        } else if (id == R.id.fb_play) {

            // Before the player is prepared, the button starts playback with ACTION_PLAY.
            // Afterwards it sends ACTION_TOGGLE_PLAYBACK to pause or resume.
            if (!activity.isActionBlocked(false)) {

                if (!PlayerManager.getInstance().isPrepared()) {

                    activity.sendMusicAction(
                            ".action.ACTION_PLAY"
                    );

                } else {

                    activity.sendMusicAction(
                            ".action.ACTION_TOGGLE_PLAYBACK"
                    );
                }
            }

            return;

        } else if (id == R.id.tv_drag_song) {

            // Copies exactly what the label shows, which may be the station name or tags when the
            // stream supplies no title or artist.
            String value =
                    binding.layoutSongInfo.tvDragSong
                            .getText()
                            .toString();

            if (AppInfo.copyToClipboard(
                    activity,
                    value
            )) {

                // The success toast appears only when copyToClipboard reports true.
                activity.showToast(
                        R.string.info_copy_success
                );
            }

        } else if (id == R.id.tv_drag_singer) {

            // Same copy flow for the singer label.
            String value =
                    binding.layoutSongInfo.tvDragSinger
                            .getText()
                            .toString();

            if (AppInfo.copyToClipboard(
                    activity,
                    value
            )) {

                activity.showToast(
                        R.string.info_copy_success
                );
            }
        }
    }

    @Override
    public void onDestroy() {

        // Removes every queued recording tick, so no tick runs against this fragment's views after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    // ── Loading ────────────────────────────────────────────────────────────────

    @Override
    public void loadData() {

        // The activity must be set first. onThemeChanged, updateControls, setPlaying and the
        // click handlers all return early or fail without it.
        activity = (MainActivity) requireActivity();

        // Must exist and be initialised before the animation flag is read below and before
        // setupViewPager asks it for the station list.
        preferences =
                new NowPlayingManager(
                        requireActivity()
                );

        preferences.init();

        animateButton = binding.btnToggleAnimation;

        // The animate button is wired here rather than in bindClickListeners, right after
        // animateButton is assigned.
        animateButton.setOnClickListener(this);

        animationEnabled = preferences.isAnimationEnabled();

        // Half opacity marks animation as off; toggleAnimation applies the same two values.
        animateButton.setAlpha(
                animationEnabled
                        ? 1f
                        : 0.5f
        );

        // Pixel radius for the default page style's rounded corners, taken from the size_img_tiny
        // dimension.
        int radiusPx = activity.getResources()
                .getDimensionPixelOffset(
                        R.dimen.size_img_tiny
                );

        cornersTransformation =
                new RoundedCornersTransformation(
                        radiusPx,
                        0
                );

        // ── Download button tints ─────────────────────────────────────

        downloadedTintList =
                ContextCompat.getColorStateList(
                        activity,
                        R.color.checked_download
                );

        // Tint for a not-yet-downloaded item in the light case.
        secondaryTintList =
                ContextCompat.getColorStateList(
                        activity,
                        R.color.dark_play_color_secondary_text
                );

        // Tint for a not-yet-downloaded item in the dark case.
        rippleTintList =
                ContextCompat.getColorStateList(
                        activity,
                        R.color.dark_bottom_nav_ripple_color
                );

        // ── Artwork mode ──────────────────────────────────────────────

        if (RadioApplication.getInstance().playerStyle == 3 ||
                RadioApplication.getInstance().playerStyle == 4) {

            // Called only for the two styles that draw artwork into the background, 3 and 4.
            setupArtworkMode();
        }

        // Kept in a field for the volume listener and adjustVolume below.
        audioManager =
                (AudioManager) activity
                        .getSystemService(
                                Context.AUDIO_SERVICE
                        );

        // Nothing happens while the thumb moves; the position is sent only when the finger lifts.
        binding.layoutSeekBar.seekBarProgress
                .setOnSeekChangeListener(
                        new OnSeekChangeListener() {

                            @Override
                            public void onStartTrackingTouch(
                                    IndicatorSeekBar bar
                            ) {
                            }

                            @Override
                            public void onStopTrackingTouch(
                                    IndicatorSeekBar bar
                            ) {

                                // A seek is sent only when the player is prepared and has a
                                // current model, because the model's duration is needed to turn
                                // percent into a position.
                                if (PlayerManager.getInstance().isPrepared()) {

                                    RadioModel model =
                                            (RadioModel)
                                                    PlayerManager.getInstance()
                                                            .getCurrentModel();

                                    if (model != null) {

                                        // Seek bar works in percent of the track duration
                                        int pos =
                                                (int)
                                                        (binding.layoutSeekBar.seekBarProgress
                                                                .getProgressFloat()
                                                                *
                                                                model.getDuration()
                                                                /
                                                                100);

                                        // Example: progress 25.0 on a 240000 duration gives 25.0 ×
                                        // 240000 / 100 = 60000, which is sent as UPDATE_POS.
                                        activity.sendMusicActionValue(
                                                ".action.UPDATE_POS",
                                                pos
                                        );
                                    }
                                }
                            }

                            @Override
                            public void onSeeking(
                                    SeekParams seekBarParams
                            ) {
                            }
                        });

        // Changes volume only after a user drag. Each onSeeking records whether the move came from
        // the user, and release applies the volume only when it did.
        binding.layoutVolume.seekBarVolume
                .setOnSeekChangeListener(
                        new OnSeekChangeListener() {

                            // True when the last reported move came from the user. It is cleared
                            // once that move has been applied.
                            private boolean tracking;

                            @Override
                            public void onStartTrackingTouch(
                                    IndicatorSeekBar bar
                            ) {
                            }

                            @Override
                            public void onStopTrackingTouch(
                                    IndicatorSeekBar bar
                            ) {

                                if (tracking) {

                                    tracking = false;

                                    // The bar's units are stream volume steps, because
                                    // syncVolumeSeekBar set its max to the stream maximum. Flags 0
                                    // asks for no extra system volume UI.
                                    audioManager.setStreamVolume(
                                            AudioManager.STREAM_MUSIC,
                                            bar.getProgress(),
                                            0
                                    );
                                }
                            }

                            @Override
                            public void onSeeking(
                                    SeekParams seekBarParams
                            ) {

                                // A move from code reports fromUser false, so a later release will
                                // not apply it.
                                tracking =
                                        seekBarParams.fromUser;
                            }
                        });

        // artworkLoader must exist before updateNowPlaying, which calls updateArtwork and uses it
        // for style 3.
        artworkLoader =
                new ArtworkLoader(
                        binding.layoutBackground.imgBackground,
                        requireActivity()
                );

        // Builds radioModels, artWorks and the adapter, which updateNowPlaying reads right after.
        setupViewPager();

        // Reads the activity field, so it has to run after activity is set at the start of this
        // method.
        syncVolumeSeekBar();

        // Moves the pager to the playing station and fills the labels and background. This happens
        // before theming, so onThemeChanged can then recolour the filled views.
        updateNowPlaying();

        binding.layoutControls.btnFavorite
                .setOnLikeListener(
                        new OnLikeListener() {

                            @Override
                            public void liked(
                                    LikeButton button
                            ) {

                                // The current model is looked up at tap time, not captured when
                                // the listener is set. The model comes back as an Object and is
                                // cast to RadioModel.
                                RadioModel model =
                                        (RadioModel)
                                                PlayerManager.getInstance()
                                                        .getCurrentModel();

                                // The heart writes the new favourite state through the activity.
                                // The middle argument is 0 in both callbacks.
                                activity.updateFavorite(
                                        model,
                                        0,
                                        true
                                );
                            }

                            @Override
                            public void unLiked(
                                    LikeButton button
                            ) {

                                // Same lookup as in liked, sending false instead.
                                RadioModel model =
                                        (RadioModel)
                                                PlayerManager.getInstance()
                                                        .getCurrentModel();

                                activity.updateFavorite(
                                        model,
                                        0,
                                        false
                                );
                            }
                        });

        // The value from AppPrefs.isNoThemeSelected is used as the dark-theme flag here, matching
        // the check in updateDownloadButton.
        onThemeChanged(
                AppPrefs
                        .isNoThemeSelected(
                                activity
                        )
        );

        // Listeners are attached only after all views are filled, near the end of setup.
        bindClickListeners();

        // Applies the player's current preparing, playing and artwork state to the freshly built
        // controls.
        refreshPlaybackState();

        if (AppInfo.isRtl()) {
            // Right-to-left locales get mirrored icons and bars.
            mirrorControls();
        }
    }

    // ── View setup ────────────────────────────────────────────────────────────

    private void setupArtworkMode() {
    }

    /**
     * Only images and drawing swap. The click handlers keep the actions bound in
     * bindClickListeners, so btnNext still sends ACTION_NEXT while showing the previous-track
     * icon.
     */
    private void mirrorControls() {
        binding.layoutControls.btnNext
                .setImageResource(
                        R.drawable.ic_skip_previous_white_36dp
                );

        binding.layoutControls.btnPrev
                .setImageResource(
                        R.drawable.ic_skip_next_white_36dp
                );

        // scaleX -1 flips each bar horizontally around its centre, so its fill runs from the other
        // side.
        binding.layoutVolume.seekBarVolume
                .setScaleX(-1);

        binding.layoutSeekBar.seekBarProgress
                .setScaleX(-1);

        // The volume icons are flipped to match the mirrored bar next to them.
        binding.layoutVolume.imgVolumeDown
                .setScaleX(-1);

        binding.layoutVolume.imgVolumeUp
                .setScaleX(-1);
    }

    /**
     * Sends every control in the layout to onClick. The animate button is wired separately in
     * loadData.
     */
    private void bindClickListeners() {
        binding.btnClose
                .setOnClickListener(this);

        binding.layoutControls.btnNext
                .setOnClickListener(this);

        binding.layoutControls.btnPrev
                .setOnClickListener(this);

        binding.layoutControls.btnRecord
                .setOnClickListener(this);

        binding.layoutControls.btnReplay
                .setOnClickListener(this);

        binding.layoutControls.btnForward
                .setOnClickListener(this);

        binding.layoutControls.fbPlay
                .setOnClickListener(this);

        binding.layoutControls.btnDownload
                .setOnClickListener(this);

        binding.layoutExtraButtons.btnEqualizer
                .setOnClickListener(this);

        binding.layoutExtraButtons.btnSleep
                .setOnClickListener(this);

        // The song and singer labels are clickable only to copy their text.
        binding.layoutSongInfo.tvDragSong
                .setOnClickListener(this);

        binding.layoutSongInfo.tvDragSinger
                .setOnClickListener(this);
    }

    // ── Record timer ──────────────────────────────────────────────────────────

    private void tickRecordTimer() {

        // Each tick adds 1000 ms and, while recording is on, re-posts itself one second later.
        // Example: the first tick runs at once from setRecording, so the label starts at 1000 ms
        // and reads 3000 ms after two more ticks.
        try {

            if (PlayerManager.getInstance()
                    .isRecording()) {

                // Adding a fixed 1000 per tick means any handler delay is not counted.
                recordElapsed += 1000L;

                String base =
                        activity.getString(
                                R.string.format_recording_files
                        );

                // The elapsed time is formatted by PluralFormatter.formatDuration and placed into
                // the format_recording_files string.
                binding.tvRecordInfo
                        .setText(
                                String.format(
                                        base,
                                        PluralFormatter.formatDuration(
                                                recordElapsed
                                        )
                                )
                        );

                // Posting one delayed call per tick keeps a single chain alive, as long as nothing
                // else posts another chain.
                handler.postDelayed(
                        () -> tickRecordTimer(),
                        1000L
                );

            } else {

                // The first tick after recording stops resets the counter and ends the chain. It
                // also drops anything else queued on this handler.
                recordElapsed = 0L;

                handler.removeCallbacksAndMessages(null);
            }

        } catch (Exception e) {
            // A failed tick is only logged and not re-posted, so the timer stops until
            // setRecording(true) starts it again.
            e.printStackTrace();
        }
    }

    // ── Pager setup ───────────────────────────────────────────────────────────

    public void setupViewPager() {

        // A null list from preferences becomes an empty list, so the adapter gets zero pages
        // rather than null.
        if (preferences.getRadioModels() != null)
            radioModels = preferences.getRadioModels();
        else
            radioModels = new ArrayList<>();

        // A fresh list on every rebuild; the adapter receives this new object.
        artWorks = new ArrayList<>();

        // Starts each slot with the station's own artwork; updateArtwork may later replace the
        // current page's slot with track artwork.
        for (int i = 0; i < radioModels.size(); i++)
            artWorks.add(
                    radioModels.get(i)
                            .getArtWork()
            );

        // The adapter keeps these same two list objects, so changes made here to artWorks show up
        // in the adapter.
        adapter =
                new RadioPagerAdapter(
                        requireActivity(),
                        radioModels,
                        artWorks
                );

        // A rebuild for a new list drops the listener of the last one, which would otherwise
        // send the page set below as a new station.
        binding.viewPager
                .clearOnPageChangeListeners();

        binding.viewPager
                .setAdapter(adapter);

        // This jump happens before the page listener is added, so opening the pager on the playing
        // station never sends that station to the player.
        binding.viewPager
                .setCurrentItem(
                        getCurrentIndex(),
                        true
                );

        binding.viewPager
                .setAnimationEnabled(true);

        binding.viewPager
                .setFadeEnabled(true);

        binding.viewPager
                .setFadeFactor(0.6f);

        // Page selections turn into station changes only through this listener.
        binding.viewPager
                .addOnPageChangeListener(
                        new ViewPager.OnPageChangeListener() {

                            @Override
                            public void onPageScrolled(
                                    int position,
                                    float positionOffset,
                                    int positionOffsetPixels
                            ) {
                            }

                            @Override
                            public void onPageSelected(
                                    int position
                            ) {

                                // The selected page is sent to the player as the new station.
                                // Pages and radioModels share indices, so position maps directly
                                // to a model. The page of the station already playing (moved to by
                                // updateNowPlaying) is not sent again.
                                if (!radioModels.get(position).equals(PlayerManager.getInstance().getCurrentModel())) {
                                activity.sendMusicActionModel(
                                        ".action.ACTION_VIEWPAGER_RADIO",
                                                radioModels.get(position)
                                );
                                }
                            }

                            // Scroll state is not used; the station changes only when a page is
                            // selected.
                            @Override
                            public void onPageScrollStateChanged(
                                    int state
                            ) {
                            }
                        }
                );
    }

    // ── Playback state ────────────────────────────────────────────────────────

    private void refreshPlaybackState() {

        // While preparing, the play button stays hidden and the playing state and artwork are not
        // refreshed.
        boolean isPreparing = PlayerManager.getInstance()
                .isPreparing();

        // Always called, with the preparing flag, to set the spinner and the podcast seek bar.
        updateControls(isPreparing);

        // setPlaying is the only place that makes layoutPlay visible again. It is therefore
        // also what undoes updateControls hiding it during preparation.
        if (!isPreparing) {

            setPlaying(
                    PlayerManager.getInstance()
                            .isPlaying()
            );

            PlayerEvents.TrackInfo info =
                    PlayerManager.getInstance().getTrackInfo();

            // Uses track artwork from the player, which differs from the station artwork that
            // updateNowPlaying passes.
            updateArtwork(
                    info != null
                            ? info.artwork
                            : null
            );
        }
    }

    /**
     * The podcast and offline reset runs only while a model exists. The spinner part runs with or
     * without one.
     */
    public void updateControls(boolean isPreparing) {

        try {

            // Guards calls that arrive before loadData has stored the activity.
            if (activity == null) return;

            RadioModel model =
                    (RadioModel)
                            PlayerManager.getInstance().getCurrentModel();

            // Only podcasts and offline items have a timeline. Before the new progress arrives,
            // their bar is reset to 0 and both time labels to the empty text.
            if (model != null &&
                    (model.isPodCast() ||
                            model.isOfflineModel())) {

                binding
                        .layoutSeekBar.seekBarProgress
                        .setProgress(0f);

                binding
                        .layoutSeekBar.tvCurrentTime
                        .setText(
                                activity.getString(
                                        R.string.title_empty_duration
                                )
                        );

                binding
                        .layoutSeekBar.tvTotalTime
                        .setText(
                                activity.getString(
                                        R.string.title_empty_duration
                                )
                        );

                // INVISIBLE rather than GONE keeps the seek bar's space while preparing, so the
                // layout does not jump.
                binding
                        .layoutSeekBar.getRoot()
                        .setVisibility(
                                isPreparing
                                        ? View.INVISIBLE
                                        : View.VISIBLE
                        );
            }

            // While preparing, the play button is hidden and the spinner shown. Otherwise the
            // spinner is hidden only when it is visible, and layoutPlay is left for setPlaying.
            if (isPreparing) {

                binding
                        .layoutControls.layoutPlay
                        .setVisibility(
                                View.INVISIBLE
                        );

                binding
                        .layoutControls.progressLoading
                        .setVisibility(
                                View.VISIBLE
                        );

            } else if (
                    binding
                            .layoutControls.progressLoading
                            .getVisibility() ==
                            View.VISIBLE
            ) {

                binding
                        .layoutControls.progressLoading
                        .setVisibility(
                                View.INVISIBLE
                        );
            }

        } catch (Exception e) {
            // Failures are only logged, so a partial update can leave the controls as they were.
            e.printStackTrace();
        }
    }

    // ── Download button ───────────────────────────────────────────────────────

    public void updateDownloadButton() {

        try {

            RadioModel model =
                    (RadioModel)
                            PlayerManager.getInstance().getCurrentModel();

            // Does nothing before loadData has set the fields, or when no model is playing.
            if (model == null ||
                    binding == null ||
                    activity == null) return;

            // GONE removes the whole download area for items that cannot be downloaded.
            binding
                    .layoutControls.layoutDownload
                    .setVisibility(
                            model.canDownload()
                                    ? View.VISIBLE
                                    : View.GONE
                    );

            if (model.canDownload()) {

                // Download state comes from the activity's download manager.
                boolean downloaded =
                        activity.downloadManager.isDownloaded(
                                model
                        );

                binding
                        .layoutControls.btnDownload
                        .setImageResource(
                                downloaded
                                        ? R.drawable.ic_download_checked_36dp
                                        : R.drawable.ic_download_36dp
                        );

                // The download area is disabled once the item is downloaded, and the icon changes
                // to the checked version.
                binding
                        .layoutControls.layoutDownload
                        .setEnabled(
                                !downloaded
                        );

                if (downloaded) {

                    ImageViewCompat.setImageTintList(
                            binding.layoutControls.btnDownload,
                            downloadedTintList
                    );

                } else {

                    // The theme is read again from AppPrefs here rather than from darkTheme. That
                    // AppPrefs value is the one loadData passes to onThemeChanged.
                    boolean isDarkTheme =
                            AppPrefs.isNoThemeSelected(
                                    activity
                            );

                    ImageViewCompat.setImageTintList(
                            binding.layoutControls.btnDownload,
                            isDarkTheme
                                    ? rippleTintList
                                    : secondaryTintList
                    );
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Artwork ───────────────────────────────────────────────────────────────

    public void updateArtwork(String artWork) {

        // Null artwork, or a call before setupViewPager has made the adapter, leaves everything
        // unchanged.
        if (adapter == null || artWork == null) return;

        if (binding.viewPager != null) {

            // The slot changed is the currently shown page, not necessarily the page of the
            // playing station.
            int index =
                    binding
                            .viewPager
                            .getCurrentItem();

            // Bounds check against the shared list. With 3 pages, index 2 ≤ 2 passes; with an
            // empty list, index 0 ≤ -1 fails and nothing changes.
            if (index <= artWorks.size() - 1) {

                // Replaces the URL in place; the adapter holds this same list object.
                artWorks.set(
                        index,
                        artWork
                );

                // Passing the same list still calls notifyDataSetChanged. Because getItemPosition
                // returns POSITION_NONE, every page is rebuilt with the new URL.
                adapter.setArtWorks(artWorks);

                // Only style 3 mirrors the artwork into the background here. Style 4 is loaded
                // through loadBlurredArtwork in updateNowPlaying.
                if (RadioApplication.getInstance().playerStyle == 3)
                    artworkLoader.load(
                            artWork
                    );
            }
        }
    }

    /**
     * Style 4 background: Picasso fetches the image and a blurred copy goes both to this
     * fragment's background and to the activity.
     */
    private void loadBlurredArtwork(
            String artworkUrl
    ) {

        try {

            Target target =
                    new Target() {

                        @Override
                        public void onBitmapLoaded(
                                Bitmap bitmap,
                                Picasso.LoadedFrom from
                        ) {

                            try {

                                // fastBlur is called twice with the same arguments, producing one
                                // blurred bitmap for this view and a separate one for the
                                // activity.
                                binding
                                        .layoutBackground.imgBackground
                                        .setImageBitmap(
                                                BlurImage.fastBlur(
                                                        bitmap,
                                                        1,
                                                        50
                                                )
                                        );

                                ((MainActivity) requireActivity())
                                        .setPlayerBackground(
                                                BlurImage.fastBlur(
                                                        bitmap,
                                                        1,
                                                        50
                                                )
                                        );

                            } catch (Exception e) {

                                // A failure while blurring or handing over is only logged, and the
                                // background keeps its previous image.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onBitmapFailed(
                                Exception e,
                                Drawable errorDrawable
                        ) {

                            try {

                                // On a failed load, the shadow drawable goes into the view and a
                                // bitmap decoded from the same resource goes to the activity, so
                                // both show the same fallback.
                                binding
                                        .layoutBackground.imgBackground
                                        .setImageResource(
                                                R.drawable.shadow_up_now_play
                                        );

                                Bitmap shadowBitmap =
                                        BitmapFactory
                                                .decodeResource(
                                                        getResources(),
                                                        R.drawable.shadow_up_now_play
                                                );

                                ((MainActivity) requireActivity())
                                        .setPlayerBackground(
                                                shadowBitmap
                                        );

                            } catch (Exception ex) {

                                // Errors in the fallback itself are only logged.
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onPrepareLoad(
                                Drawable placeHolderDrawable
                        ) {
                        }
                    };

            // Keeps a strong reference so Picasso does not drop the target
            binding
                    .layoutBackground.imgBackground
                    .setTag(
                            target
                    );

            // The placeholder goes only to the target's onPrepareLoad, which ignores it. A failure
            // is handled by the target's own callback.
            Picasso.get()
                    .load(
                            artworkUrl
                    )
                    .placeholder(
                            R.drawable.material_design_default
                    )
                    .into(
                            target
                    );

        } catch (Exception e) {

            // When setting up the request throws, the view gets the shadow drawable, but the
            // activity's background is not changed.
            e.printStackTrace();

            binding
                    .layoutBackground.imgBackground
                    .setImageResource(
                            R.drawable.shadow_up_now_play
                    );
        }
    }

    // ── Now Playing info ──────────────────────────────────────────────────────

    public void updateNowPlaying() {

        // One try covers the whole refresh, so any failure stops the remaining steps, including
        // the adapter update at the end.
        try {

            RadioModel model =
                    (RadioModel)
                            PlayerManager.getInstance().getCurrentModel();

            // Moves to the playing station's page, or to page 0 when it is not in the list.
            // onPageSelected skips the current model, so this move sends nothing back to the
            // player.
            binding
                    .viewPager
                    .setCurrentItem(
                            getCurrentIndex(),
                            true
                    );

            // Runs before the activity and model check, so the station artwork is applied even
            // when the labels are not.
            updateArtwork(
                    model != null
                            ? model.getArtWork()
                            : null
            );

            // Labels and controls need both the activity and a model; otherwise the refresh stops
            // here.
            if (activity == null ||
                    model == null) return;

            // Podcasts and offline items get replay, forward and the seek bar. Live stations get
            // the volume bar instead.
            boolean show =
                    model.isPodCast() ||
                            model.isOfflineModel();

            // Local files that are not podcasts hide the favourite heart. A podcast keeps its
            // heart even when offline.
            boolean hideFav =
                    model.isOfflineFile() &&
                            !model.isPodCast();

            // Recording is offered only for items that are not offline.
            binding
                    .layoutControls.layoutRecord
                    .setVisibility(
                            model.isOfflineModel()
                                    ? View.INVISIBLE
                                    : View.VISIBLE
                    );

            binding
                    .layoutControls.layoutReplay
                    .setVisibility(
                            show
                                    ? View.VISIBLE
                                    : View.INVISIBLE
                    );

            binding
                    .layoutControls.layoutForward
                    .setVisibility(
                            show
                                    ? View.VISIBLE
                                    : View.INVISIBLE
                    );

            binding
                    .layoutSeekBar.getRoot()
                    .setVisibility(
                            show
                                    ? View.VISIBLE
                                    : View.GONE
                    );

            binding
                    .layoutVolume.getRoot()
                    .setVisibility(
                            !show
                                    ? View.VISIBLE
                                    : View.GONE
                    );

            // Both time labels are reset here; updateProgress fills them once a positive position
            // arrives.
            binding
                    .layoutSeekBar.tvCurrentTime
                    .setText(
                            R.string.title_empty_duration
                    );

            binding
                    .layoutSeekBar.tvTotalTime
                    .setText(
                            R.string.title_empty_duration
                    );

            PlayerEvents.TrackInfo info =
                    PlayerManager.getInstance().getTrackInfo();

            // Prefers the stream's title and falls back to the station name. Example: info.title
            // "" or no info gives model.getName().
            String title =
                    info != null &&
                            !TextUtils.isEmpty(
                                    info.title
                            )
                            ? info.title
                            : model.getName();

            // Artist from the stream, otherwise the station's tags.
            String subtitle =
                    info != null &&
                            !TextUtils.isEmpty(
                                    info.artist
                            )
                            ? info.artist
                            : model.getTags();

            binding
                    .tvRadioName
                    .setText(
                            model.getName()
                    );

            binding
                    .layoutSongInfo.tvDragSong
                    .setText(
                            title
                    );

            // Selected text views are what Android needs before a marquee can scroll, when the
            // layout sets one.
            binding
                    .layoutSongInfo.tvDragSong
                    .setSelected(
                            true
                    );

            binding
                    .layoutSongInfo.tvDragSinger
                    .setSelected(
                            true
                    );

            binding
                    .layoutSongInfo.tvDragSinger
                    .setText(
                            subtitle
                    );

            binding
                    .layoutControls.btnFavorite
                    .setVisibility(
                            hideFav
                                    ? View.INVISIBLE
                                    : View.VISIBLE
                    );

            // The heart's state is set from the model on every refresh, so it follows favourites
            // changed elsewhere.
            binding
                    .layoutControls.btnFavorite
                    .setLiked(
                            model.isFavorite()
                    );

            // The download button also changes per item: its visibility, icon and tint.
            updateDownloadButton();

            if (RadioApplication.getInstance().playerStyle == 3 ||
                    RadioApplication.getInstance().playerStyle == 4) {

                if (RadioApplication.getInstance().playerStyle == 3) {

                    // Shows the shadow drawable first, then the loader draws the current page's
                    // artwork over it. An empty artWorks list makes get throw, and the catch ends
                    // the refresh.
                    binding
                            .layoutBackground.imgBackground
                            .setImageResource(
                                    R.drawable.shadow_up_now_play
                            );

                    artworkLoader.load(
                            artWorks.get(
                                    binding
                                            .viewPager
                                            .getCurrentItem()
                            )
                    );
                }

                if (RadioApplication.getInstance().playerStyle == 4) {

                    // Style 4 loads the current page's artwork through Picasso and blurs it.
                    loadBlurredArtwork(
                            artWorks.get(
                                    binding
                                            .viewPager
                                            .getCurrentItem()
                            )
                    );
                }

            } else {

                // Other styles use a plain accent background, cleared the same way as in
                // onThemeChanged.
                binding
                        .layoutBackground.imgBackground
                        .setImageBitmap(null);

                binding
                        .layoutBackground.imgBackground
                        .setBackground(null);

                binding
                        .layoutBackground.imgBackground
                        .setImageResource(0);

                binding
                        .layoutBackground.imgBackground
                        .setBackgroundColor(
                                getResources()
                                        .getColor(
                                                darkTheme
                                                        ? R.color.dark_color_accent
                                                        : R.color.light_color_accent
                                        )
                        );
            }

            // Gives the adapter the same two lists and rebuilds every page.
            adapter.setData(
                    artWorks,
                    radioModels
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Ended state ───────────────────────────────────────────────────────────

    public void showEndedState() {

        try {

            // Shown only when a model exists and the activity is known.
            if (activity == null ||
                    PlayerManager.getInstance().getCurrentModel() == null)
                return;

            binding
                    .layoutSongInfo.tvDragSong
                    .setText(
                            R.string.info_radio_ended_title
                    );

            // The subtitle tells a normal end apart from a lost connection by checking
            // connectivity now.
            boolean connected =
                    AppInfo.isOnline(
                            activity
                    );

            binding
                    .layoutSongInfo.tvDragSinger
                    .setText(
                            connected
                                    ? R.string.info_radio_ended_sub
                                    : R.string.info_connection_lost
                    );

            // For podcasts and offline items, the bar and elapsed label are shown at the end.
            updatePodcastDuration();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the duration is known (greater than 0), the elapsed label shows the full duration and
     * the bar is filled to 100 percent. Live stations are left unchanged.
     */
    private void updatePodcastDuration() {

        try {

            RadioModel model =
                    (RadioModel)
                            PlayerManager.getInstance().getCurrentModel();

            if (model != null &&
                    model.getDuration() > 0 &&
                    (model.isPodCast() ||
                            model.isOfflineModel())) {

                binding
                        .layoutSeekBar.tvCurrentTime
                        .setText(
                                PluralFormatter.formatDuration(
                                        model.getDuration()
                                )
                        );

                binding
                        .layoutSeekBar.seekBarProgress
                        .setProgress(
                                100f
                        );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Duration display ──────────────────────────────────────────────────────

    public void showDuration(long durationMs) {

        // A duration of 0 or less hides the timer and sets the empty_duration text. Example: 0
        // gives INVISIBLE with empty text, and 90000 shows the formatted 90000.
        binding
                .tvTimer
                .setVisibility(
                        durationMs > 0
                                ? View.VISIBLE
                                : View.INVISIBLE
                );

        binding
                .tvTimer
                .setText(
                        durationMs > 0
                                ? PluralFormatter.formatDuration(
                                durationMs
                        )
                                : getString(
                                R.string.empty_duration
                        )
                );
    }

    // ── Recording ─────────────────────────────────────────────────────────────

    public void setRecording(
            boolean isRecording
    ) {

        try {

            // INVISIBLE keeps the label's space, so the layout stays put when recording starts or
            // stops.
            binding
                    .tvRecordInfo
                    .setVisibility(
                            isRecording
                                    ? View.VISIBLE
                                    : View.INVISIBLE
                    );

            // The record button's icon shows the action a tap will do next: stop while recording,
            // record otherwise.
            binding
                    .layoutControls.btnRecord
                    .setImageResource(
                            isRecording
                                    ? R.drawable.ic_stop_record_white_36dp
                                    : R.drawable.ic_record_white_36dp
                    );

            // Starting resets the count, clears queued ticks and runs the first tick at once.
            // Stopping queues nothing here; the next pending tick sees recording is off and ends
            // the chain.
            if (isRecording) {

                recordElapsed = 0L;

                handler.removeCallbacksAndMessages(
                        null
                );

                tickRecordTimer();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Play / pause ──────────────────────────────────────────────────────────

    public void setPlaying(
            boolean isPlaying
    ) {

        // Calls that arrive before loadData has stored the activity are ignored.
        if (activity == null)
            return;

        // The only place that shows layoutPlay again after updateControls hid it during
        // preparation.
        binding
                .layoutControls.layoutPlay
                .setVisibility(
                        View.VISIBLE
                );

        // The icon shows pause while playing and play otherwise.
        if (isPlaying)
            binding
                    .layoutControls.fbPlay
                    .setImageResource(
                            R.drawable.ic_pause_white_36dp
                    );
        else
            binding
                    .layoutControls.fbPlay
                    .setImageResource(
                            R.drawable.ic_play_arrow_white_36dp
                    );
    }

    /**
     * Updates the time labels and bar only for podcasts and offline items with a positive position
     * and duration. Other calls leave the seek area unchanged.
     */
    public void updateProgress(
            long progressMs
    ) {

        try {

            RadioModel model =
                    (RadioModel)
                            PlayerManager.getInstance().getCurrentModel();

            if (model == null) return;

            if (progressMs > 0 &&
                    model.getDuration() > 0 &&
                    (model.isPodCast() ||
                            model.isOfflineModel())) {

                binding
                        .layoutSeekBar.tvCurrentTime
                        .setText(
                                PluralFormatter.formatDuration(
                                        progressMs
                                )
                        );

                binding
                        .layoutSeekBar.tvTotalTime
                        .setText(
                                PluralFormatter.formatDuration(
                                        model.getDuration()
                                )
                        );

                // Casting to float first avoids integer division. Example: 30000 of 120000 gives
                // 0.25 × 100 = 25.
                int pct =
                        (int) ((float) progressMs
                                /
                                model.getDuration()
                                *
                                100f);

                binding
                        .layoutSeekBar.seekBarProgress
                        .setProgress(
                                pct
                        );

                // Forces a redraw of the bar after the new progress is set.
                binding
                        .layoutSeekBar.seekBarProgress
                        .invalidate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Volume ────────────────────────────────────────────────────────────────

    public void syncVolumeSeekBar() {

        try {

            // Reads the activity field, so calling this before loadData throws, and the error is
            // only logged.
            AudioManager am =
                    (AudioManager)
                            activity.getSystemService(
                                    Context.AUDIO_SERVICE
                            );

            if (am != null) {

                int cur =
                        am.getStreamVolume(
                                AudioManager.STREAM_MUSIC
                        );

                int max =
                        am.getStreamMaxVolume(
                                AudioManager.STREAM_MUSIC
                        );

                // Bar units equal stream volume steps: max is the stream maximum and progress the
                // current step.
                binding
                        .layoutVolume.seekBarVolume
                        .setMax(
                                max
                        );

                binding
                        .layoutVolume.seekBarVolume
                        .setProgress(
                                cur
                        );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves music volume by delta steps, clamped to the stream range, and shows the new level on
     * the bar.
     */
    public void adjustVolume(
            int delta
    ) {

        try {

            int cur =
                    audioManager.getStreamVolume(
                            AudioManager.STREAM_MUSIC
                    );

            int max =
                    audioManager.getStreamMaxVolume(
                            AudioManager.STREAM_MUSIC
                    );

            // Clamped to 0..max. Example: current 14, max 15, delta +3 gives 17, which becomes 15;
            // current 0, delta -1 becomes 0.
            int target = cur + delta;

            if (target >= max)
                target = max;

            if (target < 0)
                target = 0;

            binding
                    .layoutVolume.seekBarVolume
                    .setProgress(
                            target
                    );

            // The stream is set directly, without waiting for any seek bar release. Flags 0 adds
            // no system volume UI.
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    target,
                    0
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Index ─────────────────────────────────────────────────────────────────

    public int getCurrentIndex() {

        // A linear search using equals. A null list, no current model, or a model not in the list
        // all return 0, the first page.
        RadioModel model =
                (RadioModel)
                        PlayerManager.getInstance().getCurrentModel();

        if (radioModels != null &&
                model != null) {

            for (int i = 0; i < radioModels.size(); i++) {

                if (radioModels.get(i)
                        .equals(model))
                    return i;
            }
        }

        return 0;
    }

    // ── Animation ─────────────────────────────────────────────────────────────

    private void toggleAnimation() {

        // The new state shows in the button's alpha, is saved to preferences, and reaches pages
        // when the adapter rebuilds them.
        animationEnabled =
                !animationEnabled;

        animateButton.setAlpha(
                animationEnabled
                        ? 1f
                        : 0.5f
        );

        // Saved, so the next loadData starts with this value.
        preferences.setAnimationEnabled(
                animationEnabled
        );

        // The adapter must exist here. The animate button gets its listener in loadData, which
        // builds the pager before it returns.
        adapter.notifyDataSetChanged();
    }

    // ── Artwork view ──────────────────────────────────────────────────────────

    public AppCompatImageView getArtworkView() {

        // Exposes the background image view that artworkLoader and the blur path draw into.
        return binding
                .layoutBackground.imgBackground;
    }

    // ── Pager adapter ─────────────────────────────────────────────────────────

    public class RadioPagerAdapter extends PagerAdapter {

        /**
         * Builds one page per station. The page layout, image loading and animation are chosen by
         * RadioApplication.playerStyle; the page view is returned as its own key.
         */
        Context context;

        LayoutInflater inflater;

        ArrayList<String> artWorks;

        /**
         * Set only for styles using the default layout, and overwritten by each page built; it
         * holds the last built page's image.
         */
        AppCompatImageView playImage;

        /**
         * Same list object as the fragment's radioModels, set in the constructor and again through
         * setData.
         */
        ArrayList<RadioModel> models;

        public RadioPagerAdapter(
                Context context,
                ArrayList<RadioModel> models,
                ArrayList<String> artWorks
        ) {

            this.context = context;

            this.models = models;

            // A null list becomes an empty one, so instantiateItem's size checks never see null.
            this.artWorks =
                    artWorks == null
                            ? new ArrayList<>()
                            : artWorks;

            // Inflater taken from the given context, used for every page.
            this.inflater = (LayoutInflater)
                    context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                    );
        }

        public void setArtWorks(
                ArrayList<String> artWorks
        ) {

            this.artWorks =
                    artWorks == null
                            ? new ArrayList<>()
                            : artWorks;

            // Triggers a full rebuild because getItemPosition returns POSITION_NONE.
            notifyDataSetChanged();
        }

        public void setData(
                ArrayList<String> artWorks,
                ArrayList<RadioModel> models
        ) {

            this.artWorks =
                    artWorks == null
                            ? new ArrayList<>()
                            : artWorks;

            // A null list becomes an empty one, so getCount is 0 and no page is built.
            this.models =
                    models == null
                            ? new ArrayList<>()
                            : models;

            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(
                @NonNull Object object
        ) {

            // Every notifyDataSetChanged destroys and recreates all pages, which is how new
            // artwork and the animation flag reach pages already shown.
            return POSITION_NONE;
        }

        @Override
        public @NonNull Object instantiateItem(
                @NonNull ViewGroup container,
                int position
        ) {

            View itemView;

            // Layout per style. Style 4, and any value not listed, uses pager_item.
            switch (RadioApplication.getInstance().playerStyle) {

                case 1:

                    itemView =
                            inflater.inflate(
                                    R.layout.row_viewpager_player_circle,
                                    container,
                                    false
                            );

                    break;

                case 2:

                    itemView =
                            inflater.inflate(
                                    R.layout.row_viewpager_player_flat,
                                    container,
                                    false
                            );

                    break;

                case 3:

                    itemView =
                            inflater.inflate(
                                    R.layout.row_viewpager_player_3d,
                                    container,
                                    false
                            );

                    break;

                case 5:

                    itemView =
                            inflater.inflate(
                                    R.layout.row_viewpager_player_corner,
                                    container,
                                    false
                            );

                    break;

                case 6:

                    itemView =
                            inflater.inflate(
                                    R.layout.row_viewpager_player_corner_bottom,
                                    container,
                                    false
                            );

                    break;

                default:

                    itemView =
                            inflater.inflate(
                                    R.layout.pager_item,
                                    container,
                                    false
                            );
            }

            // Positions outside the model list get an empty page of the chosen layout.
            if (position >= 0 &&
                    position < models.size()) {

                RadioModel model =
                        models.get(
                                position
                        );

                // The URL comes from this page's artWorks slot when it exists, otherwise from the
                // model's own artwork.
                String artworkUrl =
                        (artWorks != null &&
                                position <
                                        artWorks.size())
                                ? artWorks.get(
                                position
                        )
                                : model.getArtWork();

                // These styles use a RoundedImageView with a fallback chain and animations. Style
                // 4 and other values use the simpler GlideImageLoader path below.
                if (RadioApplication.getInstance().playerStyle == 1 ||
                        RadioApplication.getInstance().playerStyle == 2 ||
                        RadioApplication.getInstance().playerStyle == 3 ||
                        RadioApplication.getInstance().playerStyle == 5 ||
                        RadioApplication.getInstance().playerStyle == 6) {

                    RoundedImageView imageView =
                            itemView.findViewById(
                                    R.id.img_play_song
                            );

                    // An empty URL skips straight to the model's own artwork in the branch below.
                    if (!TextUtils.isEmpty(
                            artworkUrl
                    )) {

                        Glide
                                .with(context)
                                .load(
                                        artworkUrl
                                )
                                .placeholder(
                                        placeholderRes
                                )
                                .listener(
                                        new RequestListener<Drawable>() {

                                            @Override
                                            public boolean onResourceReady(
                                                    Drawable resource,
                                                    Object model,
                                                    com.bumptech.glide.request.target.Target<Drawable> target,
                                                    DataSource dataSource,
                                                    boolean isFirstResource
                                            ) {

                                                // False lets Glide put the loaded image into the
                                                // view itself.
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(
                                                    @Nullable GlideException e,
                                                    Object fallbackModel,
                                                    com.bumptech.glide.request.target.Target<Drawable> target,
                                                    boolean isFirstResource
                                            ) {

                                                // The model used here is the page's station captured
                                                // from instantiateItem, not Glide's callback
                                                // argument.
                                                String backup = null;

                                                // Glide hands back the URL it loaded; the
                                                // fallback is this page's station.
                                                if (model instanceof RadioModel)
                                                    fallbackModel = model;
                                                else
                                                    fallbackModel = null;

                                                // The backup is the station's own artwork URL.
                                                if (fallbackModel != null)
                                                    backup = ((RadioModel) fallbackModel).getArtWork();

                                                // Retry once with the model's own artwork if it differs
                                                if (!TextUtils.isEmpty(
                                                        backup
                                                ) &&
                                                        !backup
                                                                .equals(
                                                                        artworkUrl
                                                                )) {

                                                    // The retry happens only when the station's URL
                                                    // differs from the one that failed. Example: a track
                                                    // artwork URL fails and the station URL is tried
                                                    // once, with no listener attached.
                                                    Glide
                                                            .with(context)
                                                            .load(
                                                                    backup
                                                            )
                                                            .placeholder(
                                                                    placeholderRes
                                                            )
                                                            .into(
                                                                    imageView
                                                            );

                                                } else {

                                                    // With no usable backup, the placeholder is shown.
                                                    imageView.setImageResource(
                                                            placeholderRes
                                                    );
                                                }

                                                // True tells Glide the failure is handled, so its
                                                // target does not replace the image set above.
                                                return true;
                                            }
                                        })
                                .into(
                                        imageView
                                );

                    } else if (Objects.nonNull(
                            model
                    )) {

                        // The slot URL was empty, so the station's own artwork is tried once.
                        String backup =
                                model.getArtWork();

                        if (!TextUtils.isEmpty(
                                backup
                        )) {

                            Glide
                                    .with(context)
                                    .load(
                                            backup
                                    )
                                    .placeholder(
                                            placeholderRes
                                    )
                                    .listener(
                                            new RequestListener<Drawable>() {

                                                @Override
                                                public boolean onResourceReady(
                                                        Drawable resource,
                                                        Object model,
                                                        com.bumptech.glide.request.target.Target<Drawable> target,
                                                        DataSource dataSource,
                                                        boolean isFirstResource
                                                ) {

                                                    return false;
                                                }

                                                @Override
                                                public boolean onLoadFailed(
                                                        @Nullable GlideException e,
                                                        Object model,
                                                        com.bumptech.glide.request.target.Target<Drawable> target,
                                                        boolean isFirstResource
                                                ) {

                                                    // The placeholder is shown, and true below stops
                                                    // Glide's own failure handling.
                                                    imageView.setImageResource(
                                                            placeholderRes
                                                    );

                                                    return true;
                                                }
                                            })
                                    .into(
                                            imageView
                                    );

                        } else {

                            // Neither a slot URL nor a station URL is available, so the page shows
                            // the placeholder.
                            imageView.setImageResource(
                                    placeholderRes
                            );
                        }

                    } else {

                        imageView.setImageResource(
                                placeholderRes
                        );
                    }

                    // Animation per style: styles 5 and 6 share corner_animation, and any other
                    // style gets none.
                    Animation animation = null;

                    switch (RadioApplication.getInstance().playerStyle) {

                        case 1:

                            animation =
                                    AnimationUtils.loadAnimation(
                                            context,
                                            R.anim.circle_animation
                                    );

                            break;

                        case 2:

                            animation =
                                    AnimationUtils.loadAnimation(
                                            context,
                                            R.anim.flat_animation
                                    );

                            break;

                        case 3:

                            animation =
                                    AnimationUtils.loadAnimation(
                                            context,
                                            R.anim.rotate_3d
                                    );

                            break;

                        case 5:

                        case 6:

                            animation =
                                    AnimationUtils.loadAnimation(
                                            context,
                                            R.anim.corner_animation
                                    );

                            break;
                    }

                    // The flag is read when the page is built, so a change reaches existing pages
                    // only when the adapter rebuilds them.
                    if (animation != null) {

                        if (animationEnabled) {

                            // Starts the animation on the artwork image.
                            imageView.startAnimation(
                                    animation
                            );

                            // Style 3 adds a reflection under the artwork when its layout has a
                            // reflection_view.
                            if (RadioApplication.getInstance().playerStyle == 3) {

                                ImageView reflection =
                                        itemView.findViewById(
                                                R.id.reflection_view
                                        );

                                if (reflection != null) {

                                    // The drawing cache can hold only what the view has drawn so
                                    // far; the null check covers a cache that could not be built.
                                    imageView.buildDrawingCache();

                                    Bitmap bitmap =
                                            imageView.getDrawingCache();

                                    if (bitmap != null) {

                                        // Lower half of the artwork, flipped vertically
                                        Matrix matrix =
                                                new Matrix();

                                        matrix.preScale(
                                                1f,
                                                -1f
                                        );

                                        // Takes the lower half and flips it. Example: a 400×400
                                        // cache gives rows 200–399, a 400×200 bitmap mirrored top
                                        // to bottom.
                                        Bitmap flipped =
                                                Bitmap.createBitmap(
                                                        bitmap,
                                                        0,
                                                        bitmap.getHeight() / 2,
                                                        bitmap.getWidth(),
                                                        bitmap.getHeight() / 2,
                                                        matrix,
                                                        false
                                                );

                                        reflection.setImageBitmap(
                                                flipped
                                        );

                                        // The reflection takes the same animation object as the
                                        // image.
                                        if (animationEnabled)
                                            reflection.startAnimation(
                                                    animation
                                            );
                                        else
                                            reflection.clearAnimation();
                                    }
                                }
                            }

                        } else {

                            // With animation off, any running animation is stopped on the image
                            // and, for style 3, on the reflection.
                            imageView.clearAnimation();

                            if (RadioApplication.getInstance().playerStyle == 3) {

                                ImageView reflection =
                                        itemView.findViewById(
                                                R.id.reflection_view
                                        );

                                if (reflection != null)
                                    reflection.clearAnimation();
                            }
                        }
                    }

                } else {

                    // Default and style 4 pages load through GlideImageLoader with the fragment's
                    // rounded-corner transform and placeholder.
                    playImage =
                            itemView.findViewById(
                                    R.id.img_play_song
                            );

                    GlideImageLoader.displayImage(
                            context,
                            playImage,
                            artworkUrl,
                            cornersTransformation,
                            placeholderRes
                    );
                }
            }

            // The page is added to the container and the view is returned as its own key, which
            // isViewFromObject compares against.
            container.addView(
                    itemView
            );

            return itemView;
        }

        @Override
        public int getCount() {

            // A null model list gives zero pages.
            return models != null
                    ? models.size()
                    : 0;
        }

        @Override
        public void destroyItem(
                @NonNull ViewGroup container,
                int position,
                @NonNull Object object
        ) {

            // The cast requires each page's root to be a RelativeLayout, in every layout
            // instantiateItem can inflate.
            container.removeView(
                    (RelativeLayout) object
            );
        }

        @Override
        public boolean isViewFromObject(
                @NonNull View view,
                @NonNull Object object
        ) {

            // Compares by identity with the returned page view, after the same RelativeLayout
            // cast.
            return (view == (RelativeLayout) object);
        }
    }
}
