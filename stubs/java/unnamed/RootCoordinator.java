package unnamed;

/** Stand-in for Compose UI library code: NodeCoordinator companion constants (the hit-test kind of a change). Plain: called members only. */
public final class RootCoordinator {
    public static final int CHANGE_KIND = 0;

    private RootCoordinator() {
    }
}
