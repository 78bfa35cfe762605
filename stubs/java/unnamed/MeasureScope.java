package unnamed;

import java.util.Map;

/** Stand-in for Compose UI library code: MeasureScope. Plain: density one, left to right; layout only records the size. */
public class MeasureScope {
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    public int roundToPx(float dp) {
        return Math.round(dp);
    }

    /** layout(width, height, alignmentLines, placementBlock). */
    public LayoutResult layout(int width, int height, Map<?, ?> alignmentLines, Object placementBlock) {
        return new LayoutResult(width, height);
    }
}
