package unnamed;

/** Stand-in for Compose Material library code: the text field indicator line node. It draws nothing. Plain: called members only. */
public class yp0 extends na1 {
    /** enabled */
    public boolean t;
    /** interactionSource */
    public MutableInteractionSource u;
    /** focused thickness */
    public float v;
    /** unfocused thickness */
    public float w;
    /** the job following the interaction source */
    public kotlinx.coroutines.Job y;
    /** colors */
    public ag2 z;
    /** shape */
    public v52 B;
    /** the draw-with-cache delegate */
    public final DrawCache D = new DrawCache();

    public yp0(boolean enabled, MutableInteractionSource interactionSource, ag2 colors, v52 shape) {
        this.t = enabled;
        this.u = interactionSource;
        this.z = colors;
        this.B = shape;
        this.v = 2.0F;
        this.w = 1.0F;
    }

    /** invalidates the drawn line: nothing is drawn */
    public void U0() {
    }

    /** A draw cache (nothing is cached here). */
    public static final class DrawCache {
        /** invalidateDrawCache */
        public void R0() {
        }
    }
}
