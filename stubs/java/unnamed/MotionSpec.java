package unnamed;

/** Stand-in for Compose animation library code: an AnimationSpec (tween, spring, keyframes). Nothing animates here: every animation ends at once. Plain: called members only. */
public class MotionSpec {
    public final Object easing;
    public final int durationMillis;

    public MotionSpec(Object easing, byte kind) {
        this.easing = easing;
        this.durationMillis = 0;
    }

    public MotionSpec(Object easing, int durationMillis) {
        this.easing = easing;
        this.durationMillis = durationMillis;
    }
}
