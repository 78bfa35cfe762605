/*
 * Matches work constraints by mode: mode 0 checks charging, mode 1 checks battery-not-low, and any
 * other mode checks storage-not-low. It can also produce a suspending buffered flow driven by a
 * TrackerBlock over this filter.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ModeFilter implements ConditionController {
    public final ConditionTracker matchesMode;
    public final byte mode;

    public ModeFilter(ConditionTracker matchesMode, byte mode) {
        this.mode = mode;
        this.matchesMode = matchesMode;
    }

    /**
     * Maps mode 0 to 6, mode 1 to 5 and any other mode to 9.
     */
    public final int modeCode() {
        int g;
        switch (this.mode) {
            case 0:
                g = 6; break;
            case 1:
                g = 5; break;
            default:
                g = 9;
        }
        return g;
    }

    /**
     * Returns the negation of the Boolean for every mode; a non-Boolean argument fails the cast.
     */
    public final boolean invertFlag(Object o) {
        boolean inverted;
        switch (this.mode) {
            case 0: inverted = ((Boolean) o).booleanValue(); break;
            case 1: inverted = ((Boolean) o).booleanValue(); break;
            default: inverted = ((Boolean) o).booleanValue();
        }
        return !inverted;
    }

    @Override
    public final boolean matches(WorkSpec tracker) {
        boolean matched;
        switch (this.mode) {
            case 0:
                matched = tracker.constraints.requiresCharging;
                break;
            case 1:
                matched = tracker.constraints.requiresBatteryNotLow;
                break;
            default:
                matched = tracker.constraints.requiresStorageNotLow;
        }
        return matched;
    }

    @Override
    public final BufferedFlow flow(ConstraintSet scope) {
        TrackerBlock suspended = new TrackerBlock(this, null, (byte) 4);
        BufferOverflow suspendMode = BufferOverflow.SUSPEND;
        EmptyCoroutineContext dispatcher = EmptyCoroutineContext.INSTANCE;
        return new BufferedFlow(suspended, dispatcher, -2, suspendMode);
    }
}
