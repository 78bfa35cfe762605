package unnamed;

/** Stand-in for Compose UI library code: throwIllegalArgumentException. */
public class ArgumentErrors {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
