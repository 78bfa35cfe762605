package unnamed;

/** Stand-in for Compose UI library code: LazyListScope (addItem). Plain: called members only. */
public class ListScope {
    public static void addItem(ListScope p0, ComposableBlock p1, int p2) { }
    public void addItems(int p0, KeyedItems p1, Object p2, ComposableBlock p3) { }
}
