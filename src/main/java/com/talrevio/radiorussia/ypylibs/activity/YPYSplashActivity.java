/*
 * A splash screen base that, on its first resume, checks Google Play services and then storage,
 * and hands off to the subclass through onStorageReady once both pass. onCreate shows the view
 * from createBinding, and onResume starts the chain checkPlayServices, then checkStorage, then
 * onStorageReady. A permission result with code 1001 either re-enters checkStorage or shows a
 * toast and exits. The back key is swallowed, so the screen is left only by finishing it.
 */
package com.talrevio.radiorussia.ypylibs.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.talrevio.radiorussia.R;

import java.io.File;

import unnamed.AppInfo;
import unnamed.VersionUtils;

@SuppressLint("CustomSplashScreen")
public abstract class YPYSplashActivity<T extends ViewBinding> extends YPYFragmentActivity {

    /**
     * Stops onResume from starting the checks again. It is reset to false before handing off to a
     * resolution dialog or the settings screen, so the next resume re-runs the check.
     */
    private boolean checkStarted;
    protected T binding;
    /**
     * Setting this to false stops onResume from starting the checks at all.
     */
    public boolean shouldCheck = true;

    private void checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        try {
            int result = googleApiAvailability.isGooglePlayServicesAvailable(this);
            if (result == ConnectionResult.SUCCESS) {
                checkStorage();
            } else if (googleApiAvailability.isUserResolvableError(result)) {
                // Clearing the guard lets the resume that follows the error dialog run the whole
                // check again.
                checkStarted = false;
                googleApiAvailability.showErrorDialogFragment(this, result, 1000);
            } else {
                // The error cannot be fixed by the user, so its message is shown and the activity
                // finishes.
                showToast(googleApiAvailability.getErrorString(result));
                exitActivity();
            }
        } catch (Exception e) {
            // The exception is only printed and checkStarted stays true, so later resumes will not
            // retry.
            e.printStackTrace();
        }
    }

    private void checkStorage() {
        // A null directory opens a dialog: the positive action opens memory card settings and
        // re-arms the check for the return, and the negative action exits.
        if (getStorageDir() == null) {
            createFullDialog(-1, R.string.title_info, R.string.title_settings, R.string.title_cancel, getString(R.string.info_error_sdcard), () -> {
                checkStarted = false;
                startActivityForResult(new Intent("android.settings.MEMORY_CARD_SETTINGS"), 0);
            }, this::exitActivity).show();
        } else {
            onStorageReady();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        setUpLayout();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the user cannot leave while the checks run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1001:
                try {
                    if (AppInfo.isAllGranted(grantResults)) {
                        onPermissionGranted();
                    } else {
                        onPermissionDenied();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while reading the results counts as a denial, so the activity
                    // exits.
                    onPermissionDenied();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!checkStarted && shouldCheck) {
            checkStarted = true;
            checkPlayServices();
        }
    }

    @Override
    public boolean exitActivity() {
        // Resources are released before finish so that teardown runs while the activity is still
        // valid.
        releaseResources();
        finish();
        return true;
    }

    public void onPermissionDenied() {
        showToastWithRes(R.string.info_permission_denied);
        exitActivity();
    }

    public void onPermissionGranted() {
        checkStorage();
    }

    public void requestPermissions() {
        // A request is made only when runtime permissions apply and at least one is missing;
        // otherwise neither permission callback is called.
        if (VersionUtils.needsRuntimePermissions() && !AppInfo.hasPermissions(this, getPermissions())) {
            ActivityCompat.requestPermissions(this, getPermissions(), 1001);
        }
    }

    public abstract File getStorageDir();

    public abstract String[] getPermissions();

    public abstract void onStorageReady();

    protected abstract T createBinding();

}
