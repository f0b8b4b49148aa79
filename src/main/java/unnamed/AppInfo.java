/*
 * Stateless static helpers the UI calls before acting: permission results and checks,
 * connectivity, clipboard copying, text direction, the version name and keyboard hiding. Each
 * reads system services from the given context on every call and keeps nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/** Checks of the app's permissions, the network and the layout direction; the clipboard; the version. */
public final class AppInfo {

    private AppInfo() {
    }

    /** True when every result is granted; an empty result (a cancelled request) is not. */
    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty permissions array returns true, since there is nothing to deny.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline. A connected network doesn't prove the
        // internet is reachable.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /** Puts the text on the clipboard; false when there is no text or no clipboard. */
    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (TextUtils.isEmpty(text) || clipboard == null) {
            return false;
        }
        // The text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        return true;
    }

    /** True when the device's language is written right to left. */
    public static boolean isRtl() {
        // Uses the default locale at call time, so a language change is seen at once.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** The app's version name from its manifest; "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            // versionName can be null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True where a right-pointing chevron points to a row's end: in left-to-right locales. */
    public static boolean hasEndArrow() {
        // Follows the default locale, so for Arabic or Hebrew it is false.
        return !isRtl();
    }

    /** Hides the soft keyboard shown for the view. */
    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token lets the input method close a keyboard that belongs to this window; a
        // view that isn't attached has a null token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
