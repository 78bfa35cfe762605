// Stands in for the stdlib's listOf(element).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for the stdlib's listOf(element). */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }
}
