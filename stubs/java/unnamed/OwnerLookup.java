package unnamed;

/** Stand-in for Compose UI library code: DelegatableNode.requireOwner. Nothing is attached to an owner here. Plain: called members only. */
public class OwnerLookup {
    protected OwnerLookup() {
    }

    public static Object requireOwner(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }
}
