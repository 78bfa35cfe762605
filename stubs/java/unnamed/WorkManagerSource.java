// Stand-in for androidx.work WorkManager as the app gets it (WorkManager.getInstance); the work
// manager itself is WorkManagerCore.
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.List;

public abstract class WorkManagerSource extends WorkManager {
    public static WorkManagerSource getInstance(Context context) {
        return WorkManagerCore.getInstance(context);
    }

    /** Enqueues the requests under the unique name as the policy says. */
    public abstract void enqueueUniqueWork(String name, ExistingWorkPolicy policy, List<? extends WorkRequestBase> requests);
}
