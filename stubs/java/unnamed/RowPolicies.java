package unnamed;

/** Stand-in for Compose foundation library code: rowMeasurePolicy factory. Plain: called members only. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}
