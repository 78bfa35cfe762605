package unnamed;

/** Stand-in for Compose UI library code: columnMeasurePolicy(verticalArrangement, horizontalAlignment) under its other names. Plain: one policy that places nothing. */
public class LayoutMeasurePolicy {
    public static LayoutMeasure column(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.COLUMN;
    }

    public static ColumnMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.COLUMN;
    }
}
