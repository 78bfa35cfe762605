package unnamed;

/** Stand-in for Compose UI library code: the Column MeasurePolicy. Plain: nothing is measured or placed. */
public class ColumnMeasurePolicy extends LayoutMeasure {
}
