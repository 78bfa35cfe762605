package unnamed;

/** Stand-in for Compose UI library code: the IllegalStateException the node code throws. */
public class Exceptions {
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
