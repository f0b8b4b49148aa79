/*
 * Shows recordings found on the device as a playable list under a header of shortcuts to other
 * screens, and lets the user share or delete each recording. setupViews must run first: it
 * inflates and themes the header, and createAdapter then attaches that header as the list's first
 * row. fetchPage loads the files only when the storage permissions are granted. A row's overflow
 * menu leads through a confirm dialog to deleteModel, which deletes on a background thread and
 * then returns to the UI thread to update the play queue and the tab. applyTheme recolors the
 * header both at setup and on each theme change.
 */
package com.talrevio.radiorussia.fragment;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppExecutors;
import unnamed.AppInfo;
import unnamed.AppPrefs;
import unnamed.BaseRadioAdapter;
import unnamed.DownloadsLoader;
import unnamed.RadioListAdapter2;
import unnamed.VersionUtils;
import unnamed.AvatarResources;
import unnamed.PlaybackManager;
import unnamed.ItemHeaderLibraryBinding;
import unnamed.DebugLog;

/**
 * Library tab listing downloaded recordings, topped by a header linking to the favorite, recent
 * and my-radio screens, the add-radio form and the downloaded episodes.
 */
public class FragmentTabLibrary extends XRadioListFragment<RadioModel> {
    /**
     * Binding of the shortcut header; null until setupHeader runs from setupViews.
     */
    private ItemHeaderLibraryBinding libraryHeader;

    @Override
    public BaseRadioAdapter<RadioModel> createAdapter(ArrayList<RadioModel> listModels) {
        // libraryHeader must already be inflated by setupViews, otherwise getRoot throws a
        // NullPointerException here.
        RadioListAdapter2 adapter = new RadioListAdapter2(mainActivity, listModels, libraryHeader.getRoot());
        adapter.setLibraryMode(true);
        adapter.setOnRadioActionListener(new RadioListAdapter2.OnRadioActionListener() {
            @Override
            public void onRadioAction(RadioModel radioModel, boolean isFavorite) {
            }

            @Override
            public void onMoreClick(View v, RadioModel radioModel, boolean isFavorite) {
                FragmentTabLibrary.this.showItemMenu(v, radioModel);
            }
        });
        // A tapped row starts playback with the whole loaded list passed along as the queue.
        adapter.setOnItemClickListener(m -> mainActivity.startPlayingList(m, listModels));
        return adapter;
    }

    private void showItemMenu(View v, @NonNull final RadioModel model) {
        try {
            if (mainActivity == null) return;
            // The flag from AppPrefs.isNoThemeSelected is used as the dark flag, picking the full
            // dark or full light style for the popup.
            boolean isDark = AppPrefs.isNoThemeSelected(mainActivity);

            // Wrapping the activity in a themed context styles the popup with the chosen theme.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(mainActivity, isDark ? R.style.AppThemeDarkFull : R.style.AppThemeLightFull);
            PopupMenu popup;
            popup = new PopupMenu(wrapper, v);
            popup.getMenuInflater().inflate(R.menu.menu_record_files, popup.getMenu());

            popup.getMenu().findItem(R.id.action_delete);


            popup.setOnMenuItemClickListener(menuItem -> {
                final int itemId = menuItem.getItemId();
                if (itemId == R.id.action_delete) {
                    // Deletion runs only through the confirm callback of the dialog.
                    mainActivity.showConfirmDialog(
                            R.string.title_confirm,
                            mainActivity.getString(R.string.info_delete_file),
                            R.string.title_delete,
                            R.string.title_cancel,
                            () -> deleteModel(model));
                } else if (itemId == R.id.action_share) {
                    mainActivity.shareFile(model);
                }

                // Returning true marks every click as consumed, including items other than delete
                // and share.
                return true;
            });

            popup.show();
        } catch (Exception e) {
            // Any exception while building or showing the menu is printed and swallowed, so no
            // menu appears.
            e.printStackTrace();
        }
    }

    private void deleteModel(@NonNull final RadioModel model) {
        if (mainActivity == null) return;

        // The progress dialog is shown on the calling thread before work moves to the background;
        // both the failure and the success path dismiss it.
        mainActivity.showProgressDialog();

        // The playing path is read before the background task starts, so the comparison below uses
        // the model that was playing when the delete began.
        RadioModel currentModel = (RadioModel) PlaybackManager.getInstance().getCurrentModel();
        final String currentPath = (currentModel != null) ? currentModel.getPath() : null;
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            final String path = model.getPath();
            // Matching ignores case, so /sdcard/Rec.mp3 and /sdcard/rec.mp3 count as the same
            // playing file.
            final boolean isDeletingCurrent = (currentPath != null && currentPath.equalsIgnoreCase(path));

            try {
                if (TextUtils.isEmpty(path) == false) {
                    if (path.startsWith("content://")) {
                        Uri uri = Uri.parse(path);
                        DownloadsLoader.deleteContentUri(mainActivity, uri);
                    }
                }

                // A path that is a file on the device is deleted as a file.
                if (TextUtils.isEmpty(path) == false) {
                    File f = new File(path);
                    if (f.exists() && f.isFile()) {
                        DebugLog.logD("RADIO_RUSSIA", "=====>delete file=" + path);

                        f.delete();
                    }
                }

                // Reached whenever no exception was thrown, whatever f.delete() returned; the
                // model leaves the backing list here.
                items.remove(model);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed delete keeps the queue and playback as they are and tells the user.
                mainActivity.runOnUiThread(() -> {
                    mainActivity.dismissProgressDialog();
                    mainActivity.showToast(R.string.info_deleted_error);
                });
                return;
            }

            mainActivity.runOnUiThread(() -> {
                mainActivity.dismissProgressDialog();
                // The deleted file leaves the play queue, matched by its path.
                PlaybackManager.getInstance().removeByPath(path);
                // onFragmentVisible runs only after the queue removal above.
                onFragmentVisible();
                if (isDeletingCurrent) {
                    // When the deleted file was the one playing, the service is told to move on,
                    // after the file has already left the queue.
                    mainActivity.startMusicService(".action.ACTION_NEXT");
                }
            });
        });
    }

    @Override
    public ResultModel<RadioModel> fetchPage(int offset, int limit) {
        String[] permissions;
        // The newer permission set is checked when VersionUtils reports the newer permission
        // model, the older set otherwise.
        if (VersionUtils.hasNewPermissionModel()) {
            permissions = AvatarResources.PERMISSIONS_NEW_API;
        } else {
            permissions = AvatarResources.PERMISSIONS;
        }

        boolean hasPermission = AppInfo.hasPermissions(mainActivity, permissions);
        if (hasPermission)
            return DownloadsLoader.loadFiles(mainActivity);

        // Without permission the tab gets an OK result holding an empty list, rather than null or
        // an error status.
        ResultModel rs = new ResultModel(ResultModel.STATUS_OK);
        rs.setListModels(new ArrayList<>());

        return rs;
    }

    private void setupHeader() {
        libraryHeader = ItemHeaderLibraryBinding.inflate(
                getLayoutInflater(),
                binding.recyclerView, false);

        // Header rows only navigate to other screens; the list below them holds the recordings.
        libraryHeader.layoutFavorite.setOnClickListener(v -> mainActivity.openFavoriteScreen());
        libraryHeader.layoutRecent.setOnClickListener(v -> mainActivity.openRecentScreen());
        libraryHeader.layoutMyRadio.setOnClickListener(v -> mainActivity.openMyRadioScreen(null));
        libraryHeader.layoutAddRadio.setOnClickListener(v -> mainActivity.showEditRadioDialog(null));
        libraryHeader.layoutDownloadPodcast.setOnClickListener(v -> mainActivity.openFragment(
                mainActivity.getString(R.string.title_downloaded_podcast), FragmentDownloads.class.getName()));


        boolean isDarkTheme = AppPrefs.isNoThemeSelected(mainActivity);
        applyTheme(isDarkTheme);

        // In right-to-left layouts the favorite row's arrow text is replaced by the left chevron
        // icon string, parsed as HTML; the other two arrows keep their layout text.
        if (AppInfo.isRtl()) {
            libraryHeader.tvArrowFavorite.setText(Html.fromHtml(mainActivity.getString(R.string.icon_chevron_left)));
        }
    }

    @Override
    public void setupViews() {
        setupDivider(2);
        int margin = getResources().getDimensionPixelOffset(R.dimen.small_margin);
        // Only top padding is applied; left, right and bottom are zero.
        binding.recyclerView.setPadding(0, margin, 0, 0);
        setupHeader();
    }

    @Override
    public void onThemeChanged(boolean isDark) {
        super.onThemeChanged(isDark);
        // The null check covers a theme change that arrives before setupViews has inflated the
        // header.
        if (libraryHeader != null) applyTheme(isDark);
    }

    /**
     * Applies dark or light theme to header text and card backgrounds.
     */
    private void applyTheme(boolean isDarkTheme) {
        // Card background colors
        int cardBackgroundColor = ContextCompat.getColor(mainActivity,
                isDarkTheme ? R.color.dark_card_background : R.color.light_card_background);

        // Text colors
        int primaryTextColor = ContextCompat.getColor(mainActivity,
                isDarkTheme  ? R.color.dark_text_main_color : R.color.light_list_color_main_text);
        int secondaryTextColor = ContextCompat.getColor(mainActivity,
                isDarkTheme ? R.color.dark_text_second_color : R.color.light_list_color_secondary_text);

        // Main layout background
        int mainBackgroundColor = ContextCompat.getColor(mainActivity,
                isDarkTheme ? R.color.dark_card_background : R.color.light_list_bg_color);

        // In dark mode rows and cards both use dark_card_background; in light mode rows take
        // light_list_bg_color and cards light_card_background.
        libraryHeader.layoutFavorite.setBackgroundColor(mainBackgroundColor);
        libraryHeader.tvFavorite.setTextColor(primaryTextColor);
        libraryHeader.cardFavorite.setCardBackgroundColor(cardBackgroundColor);

        libraryHeader.layoutRecent.setBackgroundColor(mainBackgroundColor);
        libraryHeader.tvRecent.setTextColor(primaryTextColor);
        libraryHeader.tvRecentInfo.setTextColor(primaryTextColor);

        libraryHeader.layoutMyRadio.setBackgroundColor(mainBackgroundColor);
        libraryHeader.cardMyRadio.setCardBackgroundColor(cardBackgroundColor);
        libraryHeader.cardMyRadioIcon.setCardBackgroundColor(cardBackgroundColor);
        libraryHeader.tvMyRadio.setTextColor(primaryTextColor);

        libraryHeader.layoutAddRadio.setBackgroundColor(mainBackgroundColor);
        libraryHeader.tvAddRadio.setTextColor(primaryTextColor);
        libraryHeader.layoutDownloadPodcast.setBackgroundColor(mainBackgroundColor);
        libraryHeader.tvDownloadedPodcast.setTextColor(primaryTextColor);

        // The arrows take the secondary color, including the RTL chevron that setupHeader sets.
        libraryHeader.tvArrowFavorite.setTextColor(secondaryTextColor);
        libraryHeader.tvArrowRecent.setTextColor(secondaryTextColor);
        libraryHeader.tvArrowMyRadio.setTextColor(secondaryTextColor);
    }

}
