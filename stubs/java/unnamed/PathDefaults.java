package unnamed;

/** Stand-in for Compose vector library code: path defaults (a = default fill type, NonZero). Plain: called members only. */
public final class PathDefaults {
    public static final int a = 0;

    private PathDefaults() {
    }
}
