// Stand-in for the androidx.work worker-update transaction: puts the new spec in place of the stored
// one, keeping its state and run count, and replaces the tags.
package unnamed;

import java.util.List;
import java.util.Set;

public final class UpdateTransaction implements Runnable {
    public final WorkManagerCore.Database database;
    public final String workId;
    public final WorkSpec oldSpec;
    public final WorkSpec newSpec;
    public final List<WorkScheduler> schedulers;
    public final Set<String> tags;
    public final boolean isRunning;
    public final WorkManagerCore manager;

    public UpdateTransaction(WorkManagerCore.Database database, String workId, WorkSpec oldSpec, WorkSpec newSpec,
                             List<WorkScheduler> schedulers, Set<String> tags, boolean isRunning, WorkManagerCore manager) {
        this.database = database;
        this.workId = workId;
        this.oldSpec = oldSpec;
        this.newSpec = newSpec;
        this.schedulers = schedulers;
        this.tags = tags;
        this.isRunning = isRunning;
        this.manager = manager;
    }

    @Override
    public final void run() {
        WorkSpec updated = WorkSpec.copyOf(newSpec, workId, oldSpec.state, null, oldSpec.runAttemptCount, 0L,
                oldSpec.generation + 1, oldSpec.periodCount, 0L, 0, 0x1fffffff & ~(1 | 2 | 8 | 32 | 64));
        // Work that has not run yet and is not running now is handed to the schedulers again (its
        // scheduled run was cancelled); periodic work that already ran keeps waiting for the next
        // enqueue.
        boolean keep = isRunning || (oldSpec.isPeriodic() && oldSpec.periodCount > 0);
        updated.scheduleRequestedAt = keep ? oldSpec.scheduleRequestedAt : -1L;
        database.workSpecDao().update(updated, tags);
    }
}
