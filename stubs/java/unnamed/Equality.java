// Stands in for the stdlib's Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for the stdlib's Intrinsics.areEqual. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
