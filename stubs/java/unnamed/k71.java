package unnamed;

/** Stand-in for Compose UI library code: box MeasurePolicy. Plain: nothing is measured or placed. */
public class k71 {
}
