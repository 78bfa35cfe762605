// Stands in for Kotlin's empty list (emptyList()): empty is the stdlib's own instance.
package unnamed;

import java.util.List;

/** Stands in for Kotlin's empty list (emptyList()): empty is the stdlib's own instance. */
public final class EmptyLists {
    public static final List empty = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
