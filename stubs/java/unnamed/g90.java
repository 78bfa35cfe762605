// Stands in for Kotlin's empty map (kotlin.collections.EmptyMap) under an obfuscated name: d is the
// stdlib's own instance.
package unnamed;

import java.util.Map;

/** Stands in for Kotlin's empty map (kotlin.collections.EmptyMap) under an obfuscated name: d is the stdlib's own instance. */
public final class g90 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private g90() {
    }
}
