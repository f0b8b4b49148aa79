/*
 * Gives the app's activities one set of UI helpers on top of AppCompatActivity: long toasts from
 * text or string resources, non-cancelable two-button dialogs whose buttons run optional
 * Runnables, and a single lazily built loading dialog. The loading dialog is the only shared
 * state. showProgressDialog creates it once and reuses it, and onDestroy calls releaseResources,
 * which dismisses it, before the platform tears the activity down. Subclasses can override
 * setUpLayout, releaseResources and exitActivity as hooks.
 */
package com.talrevio.radiorussia.ypylibs.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talrevio.radiorussia.R;

/** The base of the app's activities: toasts, dialogs, the action bar title and the exit hooks. */
public class YPYFragmentActivity extends AppCompatActivity {

    /**
     * Null until the first showProgressDialog call; after that it is kept for the activity's life.
     */
    private ProgressDialog progressDialog;

    /** Lays out the activity's views; the subclasses call it once their content is set. */
    public void setUpLayout() {
    }

    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showToast(@StringRes int messageRes) {
        showToast(getString(messageRes));
    }

    /**
     * Does the same as showToast(int); both names end in one long toast.
     */
    public void showToastWithRes(@StringRes int messageRes) {
        showToast(messageRes);
    }

    /** A two-button dialog; each button closes it and then runs its action, if any. An icon of -1 is none. */
    public AlertDialog createFullDialog(int iconRes, @StringRes int titleRes, @StringRes int positiveRes,
                                        @StringRes int negativeRes, String message, Runnable onPositive,
                                        Runnable onNegative) {
        // setCancelable(false) means back or an outside tap won't close the dialog, so only the
        // two buttons do.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveRes, (dialog, which) -> run(onPositive))
                .setNegativeButton(negativeRes, (dialog, which) -> run(onNegative));
        if (iconRes != -1) {
            builder.setIcon(iconRes);
        }
        return builder.create();
    }

    /** Asks before an action: it runs only on the positive button. */
    public void showConfirmDialog(@StringRes int titleRes, String message, @StringRes int positiveRes,
                                  @StringRes int negativeRes, Runnable onConfirm) {
        // A null negative action makes that button only close the dialog; -1 leaves it without an
        // icon.
        createFullDialog(-1, titleRes, positiveRes, negativeRes, message, onConfirm, null).show();
    }

    public void showProgressDialog() {
        // Built only once; later calls show the same dialog again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.info_loading));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void releaseResources() {
        dismissProgressDialog();
    }

    /**
     * Finishes the activity and always returns true.
     */
    public boolean exitActivity() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Runs before super so the loading dialog is dismissed before the activity is torn down.
        releaseResources();
        super.onDestroy();
    }

    /**
     * Lets either dialog button take a null action.
     */
    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
