/*
 * Reads the consent SDK's stored state for the activity. getInstance builds a new object on each
 * call, so nothing is cached here.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Whether the user's ad consent lets the app request ads, from the consent SDK. */
public class AdsConsentManager {

    private final ConsentInformation consentInformation;

    private AdsConsentManager(Activity activity) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public static AdsConsentManager getInstance(Activity activity) {
        return new AdsConsentManager(activity);
    }

    /**
     * False until consent has been gathered or isn't required; it never starts a consent request.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
