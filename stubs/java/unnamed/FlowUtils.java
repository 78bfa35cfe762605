// Stands in for the stdlib's range functions (coerceIn, until).
package unnamed;

import kotlin.ranges.RangesKt;

/** Stands in for the stdlib's range functions (coerceIn, until). */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** start until end: the range from start up to end - 1. */
    public static IntRange until(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new IntRange(range.getFirst(), range.getLast(), 1);
    }
}
