package unnamed;

/** Stand-in for Compose UI library code: requireOwner for layout nodes (same as OwnerLookup). Plain: called members only. */
public final class Owners extends OwnerLookup {
    private Owners() {
    }

    public static Object getOwner(Object node) {
        return requireOwner(node);
    }
}
