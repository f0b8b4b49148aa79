/*
 * Fills in the hooks of YPYSplashActivity: the view binding, the app's own external files
 * directory as storage, and the runtime permissions to require. Once the base class reports
 * storage ready, onStorageReady either requests the missing permissions or starts MainActivity. It
 * then finishes itself, so Back from the main screen does not return here.
 */
package com.talrevio.radiorussia;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import com.talrevio.radiorussia.ypylibs.activity.YPYSplashActivity;

import java.io.File;

import unnamed.ActivitySplashBinding;
import unnamed.AppInfo;

/** The launcher: after the Play services, storage and permission checks it opens the main screen. */
public class SplashActivity extends YPYSplashActivity<ActivitySplashBinding> {

    @Override
    protected ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public File getStorageDir() {
        // The app-specific directory on shared storage needs no storage permission;
        // getExternalFilesDir can return null when that storage is not available.
        return getExternalFilesDir(null);
    }

    /** From Android 13 on, the playback notification needs the user's permission. */
    @Override
    public String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
        return new String[0];
    }

    /** Asks for the permissions still missing (onPermissionGranted comes back here), else opens the main screen. */
    @Override
    public void onStorageReady() {
        if (!AppInfo.hasPermissions(this, getPermissions())) {
            requestPermissions();
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
