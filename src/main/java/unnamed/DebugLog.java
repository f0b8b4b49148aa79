/*
 * Two static wrappers that both log at debug level through android.util.Log; the private
 * constructor prevents instances.
 */
package unnamed;

import android.util.Log;

/** Debug logging. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }
}
