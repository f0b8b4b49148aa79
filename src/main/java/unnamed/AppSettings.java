/*
 * Decides whether ads show, based on the stored member id. getInstance builds a new instance on
 * each call, holding only the application context.
 */
package unnamed;

import android.content.Context;

/** The app's settings: ads are shown unless the user is a member (a purchase stores the member id). */
public class AppSettings {

    private final Context context;

    private AppSettings(Context context) {
        // The application context, so this object keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public boolean isAdsEnabled() {
        // For example, an id of 0 or -1 turns ads on, and any positive id turns them off.
        return AppPrefs.getMemberId(context) <= 0;
    }
}
