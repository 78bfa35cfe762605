package unnamed;

/** Stand-in for Compose UI library code: MeasureResult (width, height, placement). Plain: nothing is placed. */
public class LayoutResult {
    public final int width;
    public final int height;

    public LayoutResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
