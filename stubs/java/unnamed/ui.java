package unnamed;

/** Stand-in for Compose foundation library code: Box measure policy and the Spacer composable. Nothing is measured or shown. Plain: called members only. */
public final class ui {
    private ui() {
    }

    /** Spacer(modifier) */
    public static void a(Object modifier, Composer composer, int changed) {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static k71 c(Object alignment, boolean propagateMinConstraints) {
        return new k71();
    }
}
