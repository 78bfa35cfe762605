package unnamed;

/** Stand-in for Compose UI library code: NestedScrollDispatcher (its parent, and what the parent consumes before and after a scroll; nothing here). Plain: called members only. */
public class ScrollDispatcher {
    public ScrollDispatcher parentNode() {
        return null;
    }

    public long preScroll(int source, long available) {
        return 0L;
    }

    public long postScroll(long consumed, long available, int source) {
        return 0L;
    }
}
