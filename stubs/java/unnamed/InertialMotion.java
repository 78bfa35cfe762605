package unnamed;

/** Stand-in for Compose animation library code: snap(), the spec that jumps to the target. */
public class InertialMotion {
    public static final Object SNAP = new Object();

    public static Object snapSpec() {
        return SNAP;
    }
}
