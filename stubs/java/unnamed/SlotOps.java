/*
 * Stand-in for the Compose runtime's slot table helpers: recording a slot's removal for a store,
 * and dropping the invalidations of a group range.
 */
package unnamed;

import java.util.List;

public final class SlotOps {
    private SlotOps() {
    }

    /** Records that the value at index left the slot table; nothing keeps such records here. */
    public static void recordRemoval(Object store, int index, Object value) {
    }

    /** Drops the invalidations (a list of group indexes) from start up to end. */
    public static void removeRange(List invalidations, int start, int end) {
        invalidations.removeIf(entry -> entry instanceof Integer && (Integer) entry >= start && (Integer) entry < end);
    }
}
