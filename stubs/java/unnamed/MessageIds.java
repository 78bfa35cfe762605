// Stands in for the stdlib's setOf(element).
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands in for the stdlib's setOf(element). */
public final class MessageIds {
    private MessageIds() {
    }

    public static <T> Set<T> of(T element) {
        return SetsKt.setOf(element);
    }
}
