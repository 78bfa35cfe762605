/*
 * Stand-in for the Compose runtime's updateChangedFlags: the changed flags a restart lambda passes
 * on. Every body runs here (see Composer), so the flags are passed on as they are.
 */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
