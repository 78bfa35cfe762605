package unnamed;

/** Stand-in for Compose foundation library code: a pager-like state (current page; animate to a page; scroll). Plain: a page change takes effect at once, nothing scrolls. */
public class Counter {
    int page;

    public int value() {
        return page;
    }

    /** animateScrollToPage(target): the page becomes target. */
    public Object advance(int target, Object continuation) {
        page = Math.max(0, target);
        return kotlin.Unit.INSTANCE;
    }

    /** scroll(priority, block): nothing scrolls. */
    public Object run(Dispatcher priority, Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
