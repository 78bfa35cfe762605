// Stands in for the stdlib's firstOrNull().
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for the stdlib's firstOrNull(). */
public final class ListAccess {
    private ListAccess() {
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }
}
