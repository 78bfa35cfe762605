// Stand-in for androidx.work WorkContinuationImpl: requests to enqueue under a unique name with a
// policy.
package unnamed;

import java.util.List;

public class UniqueWorkRequest {
    public final WorkManagerSource manager;
    public final String name;
    public final ExistingWorkPolicy policy;
    public final List<? extends WorkRequestBase> work;

    public UniqueWorkRequest(WorkManagerSource manager, String name, ExistingWorkPolicy policy, List work, int flags) {
        this.manager = manager;
        this.name = name;
        this.policy = policy;
        this.work = work;
    }

    public final void enqueue() {
        manager.enqueueUniqueWork(name, policy, work);
    }
}
