// Stands in for the stdlib's coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

/** Stands in for the stdlib's coerceIn. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
