// Stand-in for androidx.work WorkContinuationImpl under a second name.
package unnamed;

import java.util.List;

public final class ContinuationSpec extends UniqueWorkRequest {
    public ContinuationSpec(WorkManagerCore manager, String name, ExistingWorkPolicy policy, List work, int flags) {
        super(manager, name, policy, work, flags);
    }
}
