package unnamed;

/** Stand-in for Compose UI library code: RowColumnMeasurePolicy. Plain: nothing is measured or placed. */
public class ey1 {
}
