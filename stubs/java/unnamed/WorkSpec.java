// Stand-in for androidx.work WorkSpec: one piece of work as the work manager stores it.
package unnamed;

import java.util.Collections;

public class WorkSpec {
    public String id;
    public Constraints constraints = new Constraints(new ContentTriggers(null), NetworkType.NOT_REQUIRED, false, false,
            false, false, -1L, -1L, Collections.emptySet());
    public WorkState state = WorkState.ENQUEUED;
    public String workerClassName;
    public int runAttemptCount;
    /** Repeat interval of periodic work in milliseconds; 0 for one-time work. */
    public long intervalDuration;
    public int generation;
    public int periodCount;
    /** Earliest time to run, in System.currentTimeMillis terms; 0 for at once. */
    public long nextRunAt;
    public int stopReason = -256;
    /** When the work was handed to the schedulers; -1 while it has not been. */
    public long scheduleRequestedAt = -1L;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public final boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /**
     * A copy with the given values; a set bit in mask keeps the spec's own value for that argument
     * instead (bit 0 id, 1 state, 2 workerClassName, 3 runAttemptCount, 4 intervalDuration,
     * 5 generation, 6 periodCount, 7 nextRunAt, 8 stopReason). Everything else is copied.
     */
    public static WorkSpec copyOf(WorkSpec spec, String id, WorkState state, String workerClassName,
                                      int runAttemptCount, long intervalDuration, int generation, int periodCount,
                                      long nextRunAt, int stopReason, int mask) {
        WorkSpec copy = new WorkSpec((mask & 1) != 0 ? spec.id : id,
                (mask & 4) != 0 ? spec.workerClassName : workerClassName);
        copy.state = (mask & 2) != 0 ? spec.state : state;
        copy.runAttemptCount = (mask & 8) != 0 ? spec.runAttemptCount : runAttemptCount;
        copy.intervalDuration = (mask & 16) != 0 ? spec.intervalDuration : intervalDuration;
        copy.generation = (mask & 32) != 0 ? spec.generation : generation;
        copy.periodCount = (mask & 64) != 0 ? spec.periodCount : periodCount;
        copy.nextRunAt = (mask & 128) != 0 ? spec.nextRunAt : nextRunAt;
        copy.stopReason = (mask & 256) != 0 ? spec.stopReason : stopReason;
        copy.constraints = spec.constraints;
        copy.scheduleRequestedAt = spec.scheduleRequestedAt;
        return copy;
    }
}
