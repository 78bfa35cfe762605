package unnamed;

/** Stand-in for Compose UI library code: lazy layout interval content/item provider. Plain: called members only. */
public class IntervalContent {
    public IntervalContent(ItemProvider p0, ListScope p1) { }
}
