package unnamed;

/** Stand-in for Compose UI library code: the nested scroll parent of a scrollable (its dispatcher node). Nothing is nested here. Plain: called members only. */
public class NestedScrollParent {
    public ScrollDispatcher node;
}
