package unnamed;

/**
 * Stand-in for library code: R8-merged statics: Compose animation's animate (nothing animates, so
 * it completes at once), Compose runtime's updateChangedFlags and the trace
 * section name (at most 127 characters).
 */
public class Animation {
    /** animate(...) resumed through its continuation: completes at once. */
    public static Object animate(Object target, float velocity, Object spec, Object block, Object query,
            FloatAnimationContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** updateChangedFlags. */
    public static int resolve(int flags) {
        return ja0.j0(flags);
    }

    /** A trace section name as the platform takes it. */
    public static String traceName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
