// Stands in for Kotlin's empty list (kotlin.collections.EmptyList): INSTANCE is the stdlib's own
// instance.
package unnamed;

import java.util.List;

/** Stands in for Kotlin's empty list (kotlin.collections.EmptyList): INSTANCE is the stdlib's own instance. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
