package unnamed;

/** Stand-in for Compose foundation library code: the Row MeasurePolicy. Nothing is measured here. Plain: called members only. */
public class RowMeasure {
}
