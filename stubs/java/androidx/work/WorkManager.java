// Stand-in for androidx.work WorkManager: the process's work manager (see unnamed.WorkManagerCore).
package androidx.work;

import android.content.Context;

import unnamed.WorkManagerCore;

public abstract class WorkManager {
    public static WorkManager getInstance(Context context) {
        return WorkManagerCore.getInstance(context);
    }

    /** Cancels the pending and running work under the unique name. */
    public abstract void cancelUniqueWork(String uniqueWorkName);
}
