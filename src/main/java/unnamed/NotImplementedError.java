/*
 * Error thrown for unimplemented operations, either with a fixed default message or with a given
 * one.
 */
package unnamed;

public final class NotImplementedError
        extends Error {
    /**
     * The int argument is ignored, and the message is always the fixed default.
     */
    public NotImplementedError(int i) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(
            String message) {
        super(message);
    }
}
