package unnamed;

/** Stand-in for Compose UI library code: Box MeasurePolicy. Plain: called members only. */
public class BoxMeasurePolicy {
}
