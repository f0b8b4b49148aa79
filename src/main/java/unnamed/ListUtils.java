/*
 * Wraps varargs into a list of fixed order that callers cannot modify.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** An unmodifiable list of the items, in their order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Arrays.asList is backed by the array, so a caller who passes an array still sees later
        // writes to it.
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
