// Stands in for Kotlin's empty set (kotlin.collections.EmptySet) under an obfuscated name: d is the
// stdlib's own instance.
package unnamed;

import java.util.Set;

/** Stands in for Kotlin's empty set (kotlin.collections.EmptySet) under an obfuscated name: d is the stdlib's own instance. */
public final class k90 {
    public static final Set d = kotlin.collections.SetsKt.emptySet();

    private k90() {
    }
}
