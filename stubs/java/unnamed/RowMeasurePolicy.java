package unnamed;

/** Stand-in for Compose foundation library code: rowMeasurePolicy (a Row MeasurePolicy, readable name). Plain: called members only. */
public class RowMeasurePolicy extends RowMeasure {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static RowMeasure row(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}
