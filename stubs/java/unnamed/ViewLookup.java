package unnamed;

/** Stand-in for Compose UI library code: DelegatableNode.requireView. Nodes are not attached to a view here. Plain: called members only. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static android.view.View requireView(Object node) {
        throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
    }
}
