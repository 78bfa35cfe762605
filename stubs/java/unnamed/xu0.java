package unnamed;

/** Stand-in for Compose foundation library code: KeyboardActions (onDone). There is no keyboard here. Plain: called members only. */
public class xu0 {
    public final Object onDone;

    /** KeyboardActions(onDone = ...) with the defaults mask. */
    public xu0(Object onDone, int defaults) {
        this.onDone = onDone;
    }
}
