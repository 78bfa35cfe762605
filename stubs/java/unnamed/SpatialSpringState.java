package unnamed;

/** Stand-in for Compose Material library code: a spatial spring motion target. Plain: called members only. */
public class SpatialSpringState {
    public final float target;

    public SpatialSpringState(float target) {
        this.target = target;
    }
}
