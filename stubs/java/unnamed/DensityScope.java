package unnamed;

/** Stand-in for Compose UI library code: Density read from LocalDensity. Plain: called members only. */
public class DensityScope {
    public float dpToPx(float p0) { return 0; }
}
