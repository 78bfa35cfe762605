package unnamed;

/** Stand-in for Compose foundation library code: BoxKt's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). Plain: one policy that places nothing. */
public class Boxes {
    static final BoxMeasurePolicy BOX = new BoxMeasurePolicy();

    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
