package unnamed;

/** Stand-in for Compose UI library code: column MeasurePolicy. Plain: nothing is measured or placed. */
public class hp {
}
