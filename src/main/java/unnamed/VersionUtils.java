/*
 * Static checks of Build.VERSION.SDK_INT against version codes. Each is true on the named version
 * and every later one. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.os.Build;

/** Checks of the device's Android version. */
public final class VersionUtils {

    private VersionUtils() {
    }

    /** PendingIntents must say FLAG_IMMUTABLE or FLAG_MUTABLE from Android 12 on. */
    public static boolean isImmutableFlagRequired() {
        // SDK_INT is the running device's API level, so each answer is about the device, not about
        // the app's target.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** WIFI_MODE_FULL_HIGH_PERF exists from Android 3.1 on. */
    public static boolean supportsHighPerfWifiLock() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    /** Dangerous permissions are asked for at run time from Android 6 on. */
    public static boolean needsRuntimePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Media files are read under READ_MEDIA_* permissions, not the storage ones, from Android 13 on. */
    public static boolean hasNewPermissionModel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
