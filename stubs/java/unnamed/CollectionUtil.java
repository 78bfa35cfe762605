// Stands in for the stdlib's collection functions (firstOrNull, toSet, plus).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stands in for the stdlib's collection functions (firstOrNull, toSet, plus). */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        @SuppressWarnings("unchecked")
        Set<T> set = (Set<T>) CollectionsKt.toSet(items);
        return set;
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        @SuppressWarnings("unchecked")
        List<T> list = (List<T>) CollectionsKt.plus(first, second);
        return list;
    }
}
