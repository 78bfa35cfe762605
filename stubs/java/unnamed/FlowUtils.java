// Stands in for the stdlib's range function until.
package unnamed;

import kotlin.ranges.RangesKt;

/** Stands in for the stdlib's range function until. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** start until end: the range from start up to end - 1. */
    public static IntRange until(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new IntRange(range.getFirst(), range.getLast(), 1);
    }
}
