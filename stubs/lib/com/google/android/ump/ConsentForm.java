// Stand-in for Google's User Messaging Platform consent form (not served here).
package com.google.android.ump;

public interface ConsentForm {

    /** Told when the form closes; the error is null when it closed normally. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
