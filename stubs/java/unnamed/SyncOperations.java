package unnamed;

/** Stand-in for Compose foundation library code: a pointer-gesture detector body run in a restricted pointer scope. No pointer input arrives here, so it ends at once. Plain: called members only. */
public final class SyncOperations {
    private SyncOperations() {
    }

    public static Object run(Object receiver, Object scope, Object source, Object onSuccess, Object options,
            Object onError, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
