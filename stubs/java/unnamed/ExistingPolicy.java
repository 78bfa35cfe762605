// Stand-in for androidx.work ExistingWorkPolicy under a second name: the same constants.
package unnamed;

public final class ExistingPolicy {
    public static final ExistingWorkPolicy REPLACE = ExistingWorkPolicy.REPLACE;
    public static final ExistingWorkPolicy KEEP = ExistingWorkPolicy.KEEP;
    public static final ExistingWorkPolicy APPEND = ExistingWorkPolicy.APPEND;
    public static final ExistingWorkPolicy APPEND_OR_REPLACE = ExistingWorkPolicy.APPEND_OR_REPLACE;

    private ExistingPolicy() {
    }
}
