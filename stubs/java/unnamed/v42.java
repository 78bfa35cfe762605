// Stands in for the stdlib's Set.plus(elements) under its obfuscated name.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the stdlib's Set.plus(elements) under its obfuscated name. The result is a
 * LinkedHashSet keeping the set's order, then the new elements in theirs (callers take it as one).
 */
public final class v42 {
    private v42() {
    }

    public static <T> LinkedHashSet<T> X(Set<? extends T> set, Iterable<? extends T> elements) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        if (elements != null) {
            for (T element : elements) {
                result.add(element);
            }
        }
        return result;
    }
}
