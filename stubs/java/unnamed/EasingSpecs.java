package unnamed;

/** Stand-in for Compose animation library code: the standard animation spec. Plain: nothing animates. */
public class EasingSpecs {
    public static final Object standard = InertialMotion.SNAP;
}
