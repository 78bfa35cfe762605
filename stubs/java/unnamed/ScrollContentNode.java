package unnamed;

/** Stand-in for Compose foundation library code: ContentInViewNode (bring-into-view scrolling). Nothing is laid out here, so nothing is ever out of view. Plain: called members only. */
public class ScrollContentNode extends na1 {
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public boolean trackingFocus;
    public kotlin.jvm.functions.Function0<Object> focusedBounds = () -> null;

    public static boolean isInView(ScrollContentNode node, Bounds bounds, long offset, long size, int defaults) {
        return true;
    }

    public long offsetFor(Bounds bounds, long containerSize, long offset) {
        return 0L;
    }

    public long containerSize() {
        return 0L;
    }

    public Object computeTarget(Object measure, long offset) {
        return null;
    }
}
