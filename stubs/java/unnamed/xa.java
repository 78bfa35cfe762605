package unnamed;

/** Stand-in for Compose animation library code: animate*AsState. Nothing animates: the state holds the target. Plain: called members only. */
public final class xa {
    private xa() {
    }

    /** animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults). */
    public static ba2 b(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        Float value = target;
        return () -> value;
    }
}
