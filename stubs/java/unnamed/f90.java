// Stands in for Kotlin's empty list (kotlin.collections.EmptyList) under an obfuscated name: d is
// the stdlib's own instance.
package unnamed;

import java.util.List;

/** Stands in for Kotlin's empty list (kotlin.collections.EmptyList) under an obfuscated name: d is the stdlib's own instance. */
public final class f90 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private f90() {
    }
}
