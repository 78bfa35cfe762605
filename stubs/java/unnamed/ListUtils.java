// Stands in for the stdlib's distinct(): the list without repeated elements, in order.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for the stdlib's distinct(): the list without repeated elements, in order. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> prepare(Iterable<? extends T> items) {
        @SuppressWarnings("unchecked")
        List<T> list = (List<T>) CollectionsKt.distinct(items);
        return list;
    }
}
