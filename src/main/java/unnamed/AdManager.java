/*
 * A lazily created singleton whose only action opens the consent SDK's privacy options form.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/** The app's ad manager: MainActivity holds it when the app shows ads; it opens the consent form. */
public class AdManager implements AdHost {

    private static AdManager instance;

    /**
     * synchronized, so concurrent first calls still create one instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showConsentForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // The listener is called when the form is dismissed, with an error if the form couldn't be
        // shown.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
