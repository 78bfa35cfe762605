package unnamed;

/** Stand-in for Compose material library code: the default ripple Indication. Plain: nothing is drawn. */
public class Ripple {
    public static final Indication indication = new Indication();
}
