package unnamed;

/** Stand-in for Compose vector library code: PathNode.Close. Plain: called members only. */
public final class PathEnd {
    public static final PathEnd c = new PathEnd();

    private PathEnd() {
    }
}
