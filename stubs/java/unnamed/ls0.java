package unnamed;

/** Stand-in for Compose material library code: the default ripple Indication. Plain: nothing is drawn. */
public class ls0 {
    public static final Indication a = new Indication();
}
