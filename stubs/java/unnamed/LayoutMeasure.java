package unnamed;

/** Stand-in for Compose UI library code: the column MeasurePolicy under its other name. Plain: nothing is measured or placed. */
public class LayoutMeasure {
}
