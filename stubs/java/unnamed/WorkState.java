// Stand-in for androidx.work WorkInfo.State.
package unnamed;

/**
 * Unlike androidx.work WorkInfo.State, this stub has no BLOCKED constant.
 */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELLED;

    public final boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
