package unnamed;

/** Stand-in for Compose UI library code: ColumnKt's columnMeasurePolicy(verticalArrangement, horizontalAlignment). Plain: one policy that places nothing. */
public class Columns {
    static final ColumnMeasurePolicy COLUMN = new ColumnMeasurePolicy();

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return COLUMN;
    }
}
