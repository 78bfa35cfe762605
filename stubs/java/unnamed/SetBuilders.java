// Stands in for the stdlib's setOf(vararg).
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands in for the stdlib's setOf(vararg). */
public final class SetBuilders {
    private SetBuilders() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
