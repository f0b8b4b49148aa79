/*
 * Lists the radios the user added, read in one go from RadioDatabase. Each row has a popup menu to
 * remove, edit or share the radio. Removal asks for confirmation, deletes on a background executor
 * and clears the remembered last radio if it was this one. It then hides the progress dialog and
 * reloads the list on the UI thread.
 */
package com.talrevio.radiorussia.fragment;

import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.AppExecutors;
import unnamed.AppPrefs;
import unnamed.BaseRadioAdapter;
import unnamed.MyRadiosAdapter;
import unnamed.RadioDatabase;

public class FragmentMyRadios extends XRadioListFragment<RadioModel> {

    /**
     * Themes the popup to match the dark or light preference through a ContextThemeWrapper. Any
     * exception while building or showing it is printed, and no menu appears.
     */
    private void showItemMenu(@NonNull View view, @NonNull RadioModel item) {
        try {
            boolean displayDarkTheme = AppPrefs.isNoThemeSelected(activity);
            ContextThemeWrapper ctw = new ContextThemeWrapper(activity, displayDarkTheme ? R.style.AppThemeDarkFull : R.style.AppThemeLightFull);
            PopupMenu popupMenu = new PopupMenu(ctw, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_my_radio, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                int id = menuItem.getItemId();

                if (id == R.id.action_remove) {
                    // Deletion only starts from the confirm action of the dialog.
                    activity.showConfirmDialog(R.string.title_confirm, activity.getString(R.string.info_confirm_delete_my_radio), R.string.title_remove, R.string.title_cancel, () -> removeRadio(item));
                } else if (id == R.id.action_edit) {
                    activity.showEditRadioDialog(item);
                } else if (id == R.id.action_share) {
                    activity.shareRadio(item);
                }

                // Returning true marks the click as handled for every item, including ids that
                // match none of the branches.
                return true;
            });

            popupMenu.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void removeRadio(@NonNull RadioModel item) {
        // The progress dialog is shown here on the calling thread and is dismissed only in the
        // UI-thread block after the delete finishes.
        activity.showProgressDialog();
        AppExecutors.getInstance().getExecutor().execute(() -> {
            RadioDatabase.getInstance(activity).deleteRadio(item.getId());
            long lastRadioId = AppPrefs.getLastRadioId(activity);
            // Both checks must hold. The stored last radio is reset to a non-"my radio" type with
            // id 0 only when it pointed at the deleted row, so it no longer refers to a missing
            // entry.
            if (AppPrefs.isLastMyRadioType(activity) && item.getId() == lastRadioId) {
                AppPrefs.setLastMyRadioType(activity, false);
                AppPrefs.setLastRadioId(activity, 0L);
            }

            activity.runOnUiThread(() -> {
                activity.dismissProgressDialog();
                activity.showToast(R.string.info_delete_success);
                // The list spinner is turned off before onRefresh reloads the list from the
                // database.
                showProgress(false);
                onRefresh();
            });
        });
    }


    @Override
    public BaseRadioAdapter<RadioModel> createAdapter(ArrayList<RadioModel> items) {
        BaseRadioAdapter<RadioModel> adapter = new MyRadiosAdapter(activity, items);
        adapter.setOnItemClickListener(item -> activity.playRadio(item, items));

        adapter.setOnMenuClickListener((view, item) -> showItemMenu(view, item));

        return adapter;
    }

    @Override
    public ResultModel<RadioModel> fetchPage(int offset, int pageSize) {
        // Ignores offset and pageSize and returns the whole list at once.
        return RadioDatabase.getInstance(activity).getMyRadios(activity);
    }

    @Override
    public void setupViews() {
        // Unlike the other lists, no corner transformation is built, because MyRadiosAdapter is
        // created without one.
        setupDivider(2);
    }
}
