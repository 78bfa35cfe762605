package unnamed;

/** Stand-in for Compose foundation library code: Arrangement holder (a Start, c Top). Plain: called members only. */
public final class wd {
    public static final rd a = new rd();
    public static final sd c = new sd();

    private wd() {
    }
}
