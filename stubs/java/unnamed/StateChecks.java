package unnamed;

/** Stand-in for Compose library code: precondition failure helper. Plain: called members only. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
