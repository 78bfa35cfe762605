package unnamed;

/** Stand-in for Compose foundation library code: SnapPosition constants (a = Start). Plain: called members only. */
public final class SnapPositions {
    public static final SnapPosition a = new SnapPosition();

    private SnapPositions() {
    }
}
