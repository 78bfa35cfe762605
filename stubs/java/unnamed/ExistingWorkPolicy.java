// Stand-in for androidx.work ExistingWorkPolicy: what enqueueing under a unique name does while work
// under that name is still pending.
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
