// Stand-in for Google's User Messaging Platform entry point (not served here).
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }
}
