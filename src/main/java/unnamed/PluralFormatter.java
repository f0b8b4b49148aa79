/*
 * Stateless helpers that pick a singular or plural string resource by count and format
 * milliseconds as a clock time.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.Locale;

/** Formats counts with their singular or plural wording, and durations as clock times. */
public final class PluralFormatter {

    private PluralFormatter() {
    }

    /** The count in the singular format when it is 1, else in the plural one (both take %d). */
    public static String format(Context context, int count, @StringRes int singular, @StringRes int plural) {
        // Only exactly 1 takes the singular; 0 and negative counts take the plural, so 0 gives the
        // plural text with 0.
        return context.getString(count == 1 ? singular : plural, count);
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long ms) {
        // Integer division drops the milliseconds. 3725000 ms gives 3725 s, which is at least
        // 3600, so the result is 1:02:05; 65000 ms gives 01:05. Locale.US keeps the digits ASCII.
        long seconds = ms / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
