// Stands in for the stdlib's collection functions (kotlin.collections.CollectionsKt) the files
// call.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stands in for the stdlib's collection functions (kotlin.collections.CollectionsKt) the files call. */
public final class ListOps {
    private ListOps() {
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        @SuppressWarnings("unchecked")
        Set<T> set = (Set<T>) CollectionsKt.toSet(items);
        return set;
    }

    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** Every element but the first (drop(1)). */
    public static <T> List<T> rest(Iterable<? extends T> items) {
        @SuppressWarnings("unchecked")
        List<T> list = (List<T>) CollectionsKt.drop(items, 1);
        return list;
    }

    /** The elements of first followed by those of second (first + second). */
    public static <T> List<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        @SuppressWarnings("unchecked")
        List<T> list = (List<T>) CollectionsKt.plus(first, second);
        return list;
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        @SuppressWarnings("unchecked")
        List<T> list = (List<T>) CollectionsKt.plus(first, second);
        return list;
    }

    /** The pins with one more appended (pins + pin). */
    public static <T> List<T> withPin(Collection<? extends T> pins, T pin) {
        @SuppressWarnings("unchecked")
        List<T> list = (List<T>) CollectionsKt.plus(pins, pin);
        return list;
    }
}
