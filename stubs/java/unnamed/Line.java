package unnamed;

/** Stand-in for Compose UI library code: the vector PathNode.LineTo. */
public class Line {
    public final float x;
    public final float y;

    public Line(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
