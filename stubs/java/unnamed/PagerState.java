package unnamed;

/** Stand-in for Compose foundation library code: PagerState (layout info m, density n, page size o). Nothing pages here. Plain: called members only. */
public class PagerState {
    public Density n;
    private final LayoutInfo layoutInfo = new LayoutInfo();

    /** layoutInfo */
    public LayoutInfo m() {
        return layoutInfo;
    }

    /** pageSizeWithSpacing */
    public int o() {
        return 0;
    }

    /** The pager layout info (b = page size, e = orientation). */
    public static final class LayoutInfo {
        public int b;
        public Orientation e = Orientation.Horizontal;
    }
}
