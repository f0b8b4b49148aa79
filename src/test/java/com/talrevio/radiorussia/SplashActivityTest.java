/*
 * Launches the splash screen under Robolectric with Play services reported available. With the
 * notification permission granted, the splash starts the main screen and finishes. Without it, a
 * denied answer to the splash's request shows a toast and closes the splash.
 */
package com.talrevio.radiorussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = "com.google.android.gms.common")
public class SplashActivityTest {

    /** The live tab loads its stations from the stand-in server. */
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void launcherOpensMainScreenWithFiveTabs() {
        // Granted before launch, so the splash has nothing to ask and goes straight on.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Builds the main screen from the intent the splash started, and checks that it opens with
        // five bottom items.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(5, main.binding.bottomNavMenu.getMenu().size());
    }

    @Test
    public void splashAsksForPermissionAndClosesWhenDenied() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Replays a denial for request code 1001, the code the assertion below expects the splash
        // to have asked with.
        splash.onRequestPermissionsResult(1001, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});

        // The splash made its last request during setup(), before the result was fed in.
        assertEquals(1001, Shadows.shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals(splash.getString(R.string.info_permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
