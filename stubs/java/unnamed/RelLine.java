package unnamed;

/** Stand-in for Compose vector library code: PathNode.RelativeLineTo. Plain: called members only. */
public final class RelLine {
    public final float dx;
    public final float dy;

    public RelLine(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
