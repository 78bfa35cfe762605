package unnamed;

/** Stand-in for Compose foundation library code: RoundedCornerShape(size). Plain: called members only. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float corner) {
        return new RoundedShape(corner);
    }
}
