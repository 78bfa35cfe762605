package unnamed;

/** Stand-in for Compose Material library code: the predictive-back progress easing. Plain: called members only. */
public class ProgressEasing {
    public static final ProgressEasing DEFAULT = new ProgressEasing();

    public float transform(float fraction) {
        return fraction;
    }
}
