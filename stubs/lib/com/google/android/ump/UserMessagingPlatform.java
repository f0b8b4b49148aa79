// Stand-in for Google's User Messaging Platform entry point (not served here). Its privacy options
// form is a plain dialog whose answer sets whether ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Ads consent")
                .setMessage("May the app show ads chosen with your data?")
                .setPositiveButton("Consent", (dialog, which) -> answer(activity, true))
                .setNegativeButton("Do not consent", (dialog, which) -> answer(activity, false))
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        // Always null here; UMP passes a FormError when its form cannot load or
                        // show.
                        listener.onConsentFormDismissed(null);
                    }
                })
                .show();
    }

    private static void answer(Activity activity, boolean consent) {
        activity.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(ConsentInformation.KEY_CAN_REQUEST_ADS, consent).apply();
    }
}
