// Stands in for the stdlib's setOf(vararg) under its obfuscated name.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands in for the stdlib's setOf(vararg) under its obfuscated name. */
public final class ge {
    private ge() {
    }

    @SafeVarargs
    public static <T> Set<T> b0(T... elements) {
        return SetsKt.setOf(elements);
    }
}
