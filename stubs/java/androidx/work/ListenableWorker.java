// Stand-in for androidx.work ListenableWorker: a worker built from the application context and its
// parameters; startWork runs on a background thread and returns when the work is done. The stop
// reason is kept in status (-256 while not stopped).
package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;

import unnamed.StatusHolder;

public abstract class ListenableWorker extends StatusHolder {
    private final Context appContext;
    private final WorkerParameters workerParams;
    private volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final Set<String> getTags() {
        return workerParams.getTags();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    public final boolean isStopped() {
        return stopped;
    }

    /** Runs the work on the calling (background) thread. */
    public abstract Result startWork();

    public void onStopped() {
    }

    /** Stops the work with the given reason; only the first stop counts. */
    public final void stop(int reason) {
        if (status.compareAndSet(-256, reason)) {
            stopped = true;
            onStopped();
        }
    }

    /** The outcome of a run. */
    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
