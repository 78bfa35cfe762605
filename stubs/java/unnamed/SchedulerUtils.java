// Stand-in for androidx.work Schedulers.schedule: hands every enqueued spec that has not been handed
// out yet to the schedulers.
package unnamed;

import java.util.List;

public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static void schedule(WorkManagerCore.Configuration configuration, WorkManagerCore.Database database,
                                List<WorkScheduler> schedulers) {
        WorkSpec[] eligible;
        synchronized (database) {
            List<WorkSpec> specs = database.workSpecDao().eligibleForScheduling();
            long now = System.currentTimeMillis();
            for (WorkSpec spec : specs) spec.scheduleRequestedAt = now;
            eligible = specs.toArray(new WorkSpec[0]);
        }
        if (eligible.length == 0) return;
        for (WorkScheduler scheduler : schedulers) {
            scheduler.schedule(eligible);
        }
    }
}
