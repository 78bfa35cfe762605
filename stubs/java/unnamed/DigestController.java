package unnamed;

/**
 * Stand-in for Compose foundation library code: LazyListState as the list screen uses it (the
 * scroll-in-progress flag, the layout info state with its coroutine scope, requestScrollToItem).
 * Plain: nothing scrolls; a requested item becomes the first visible one. The list state of the
 * files (wz0) is one of these.
 */
public class DigestController {
    /** The saver of the state. */
    public static final dx1 Companion = new dx1(null, null, (byte) 0);

    /** A flag read with b(). */
    public static final class Flag {
        boolean value;

        public boolean b() {
            return value;
        }
    }

    /** isScrollInProgress: never, nothing scrolls. */
    public final Flag sync = new Flag();
    /** The layout info state (holding the layout's coroutine scope once laid out). */
    public final StateCell repo = n80.F(null);
    /** The first visible item. */
    public int firstVisibleItemIndex;
    public int firstVisibleItemOffset;

    /** requestScrollToItem(index, scrollOffset). */
    public void update(int index, boolean keepOffset) {
        firstVisibleItemIndex = index;
        if (!keepOffset) {
            firstVisibleItemOffset = 0;
        }
    }
}
