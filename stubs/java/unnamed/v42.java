// Stands in for the stdlib's Set.plus(elements) under its obfuscated name.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands in for the stdlib's Set.plus(elements) under its obfuscated name. */
public final class v42 {
    private v42() {
    }

    public static <T> Set<T> X(Set<? extends T> set, Iterable<? extends T> elements) {
        @SuppressWarnings("unchecked")
        Set<T> result = (Set<T>) SetsKt.plus(set, elements);
        return result;
    }
}
