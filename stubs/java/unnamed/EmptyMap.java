// Stands in for Kotlin's empty map (kotlin.collections.EmptyMap): INSTANCE is the stdlib's own
// instance.
package unnamed;

import java.util.Map;

/** Stands in for Kotlin's empty map (kotlin.collections.EmptyMap): INSTANCE is the stdlib's own instance. */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
