package unnamed;

/** Stand-in for Compose vector library code: PathNode.MoveTo. Plain: called members only. */
public final class Move {
    public final float x;
    public final float y;

    public Move(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
