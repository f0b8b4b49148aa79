// Stand-in for Google's User Messaging Platform consent information (not served here). With no
// consent server, it answers from its own preferences file: by default no consent form is
// available and ads may be requested, as where no consent is required.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    public static final String PREFS = "ump_consent_stand_in";
    public static final String KEY_FORM_AVAILABLE = "form_available";
    public static final String KEY_CAN_REQUEST_ADS = "can_request_ads";

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isConsentFormAvailable() {
        return prefs.getBoolean(KEY_FORM_AVAILABLE, false);
    }

    /**
     * Gives true with nothing stored; UMP gives false until consent is obtained or found not
     * required.
     */
    public boolean canRequestAds() {
        return prefs.getBoolean(KEY_CAN_REQUEST_ADS, true);
    }
}
