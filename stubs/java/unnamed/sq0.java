package unnamed;

/** Stand-in for Compose UI library code: precondition failure helper. Plain: called members only. */
public final class sq0 {
    private sq0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
