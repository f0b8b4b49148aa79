/*
 * Keeps an executor, two config cache clients for fetched and activated values, and a set of
 * listeners that receive a string and a config container. Listeners are added under a lock on that
 * set. Also defines a UTF-8 charset and case-insensitive patterns for reading boolean strings.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.util.BiConsumer;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class RemoteConfigRegistry {

    private final Executor executor;
    private final com.google.firebase.remoteconfig.internal.ConfigCacheClient fetchedConfigs;
    private final com.google.firebase.remoteconfig.internal.ConfigCacheClient activatedConfigs;
    private final Set<BiConsumer<String, com.google.firebase.remoteconfig.internal.ConfigContainer>> listeners = new HashSet<>();

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    static final Pattern BOOLEAN_TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    /**
     * The empty alternative at the end makes "" match as false. Both patterns are anchored, so
     * "yes" matches but "yes!" does not.
     */
    static final Pattern BOOLEAN_FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public RemoteConfigRegistry(Executor executor, com.google.firebase.remoteconfig.internal.ConfigCacheClient fetchedConfigs,
            com.google.firebase.remoteconfig.internal.ConfigCacheClient activatedConfigs) {
        this.executor = executor;
        this.fetchedConfigs = fetchedConfigs;
        this.activatedConfigs = activatedConfigs;
    }

    public void addUpdateListener(BiConsumer<String, com.google.firebase.remoteconfig.internal.ConfigContainer> listener) {
        synchronized (listeners) {
            // The set is a HashSet, so adding the same listener twice keeps one entry. Any other
            // code that touches listeners must also lock on it.
            listeners.add(listener);
        }
    }
}
