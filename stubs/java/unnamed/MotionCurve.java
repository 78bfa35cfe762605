package unnamed;

/** Stand-in for Compose animation library code: an Easing (byte-switched curve kinds). Linear here: nothing animates. Plain: called members only. */
public class MotionCurve {
    public final byte kind;

    public MotionCurve(byte kind) {
        this.kind = kind;
    }

    public float transform(float fraction) {
        return fraction;
    }
}
