package unnamed;

/** Stand-in for Compose UI library code: LazyListItemProviderImpl. Plain: called members only. */
public class ListItemProvider {
    public ListItemProvider(ListHost p0, ListScope p1, ItemKeyIndex p2, IntervalContent p3) { }
}
