package unnamed;

/** Stand-in for Compose foundation library code: Box helpers (box measure policy, an empty Box). Nothing is measured or shown. Plain: called members only. */
public final class RememberFunctions {
    private RememberFunctions() {
    }

    public static MeasureRule boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasureRule();
    }

    /** Box(modifier): an empty box shows nothing. */
    public static void box(Object modifier, Composer composer, int changed) {
    }
}
