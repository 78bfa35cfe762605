/*
 * A checked exception that holds only a message.
 */
package uniffi.mail_ffi;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
        // Throws NullPointerException for a null message, after super has already run.
        message.getClass();
    }
}
