package unnamed;

/** Stand-in for Compose foundation library code: Arrangement holder (a Start, c Top). Plain: called members only. */
public final class wd {
    public static final ArrangementSpec a = new ArrangementSpec();
    public static final VerticalArrangement c = new VerticalArrangement();

    private wd() {
    }
}
