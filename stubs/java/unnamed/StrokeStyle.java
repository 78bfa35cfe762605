package unnamed;

/** Stand-in for Compose graphics library code: Stroke (width, miter, join, cap). Plain: called members only. */
public class StrokeStyle extends PaintStyle {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
