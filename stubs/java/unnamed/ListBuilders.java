// Stands in for the stdlib's listOf(element).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for the stdlib's listOf(element). */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
