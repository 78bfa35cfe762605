package unnamed;

/** Stand-in for Compose foundation library code: KeyboardActions (onDone). There is no keyboard here. Plain: called members only. */
public class KeyboardActions {
    public final Object onDone;

    /** KeyboardActions(onDone = ...) with the defaults mask. */
    public KeyboardActions(Object onDone, int defaults) {
        this.onDone = onDone;
    }
}
