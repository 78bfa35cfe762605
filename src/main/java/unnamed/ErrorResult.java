/*
 * Maps an exception to display text. Each listed mail exception subtype supplies its own reason,
 * and anything else falls back to its message or its string form.
 */
package unnamed;

import uniffi.mail_ffi.MailException;

/** Turns an exception into a user-facing reason text. */
public abstract class ErrorResult {
    public static final String reason(final Exception ex) {
        // The subtypes are tested one by one, and the first match returns its getReason value.
        if (ex instanceof MailException.Auth) {
            return ((MailException.Auth) ex).getReason();
        }
        if (ex instanceof MailException.Connect) {
            return ((MailException.Connect) ex).getReason();
        }
        if (ex instanceof MailException.UntrustedCertificate) {
            return ((MailException.UntrustedCertificate) ex).getReason();
        }
        if (ex instanceof MailException.Credentials) {
            return ((MailException.Credentials) ex).getReason();
        }
        if (ex instanceof MailException.Timeout) {
            return ((MailException.Timeout) ex).getReason();
        }
        if (ex instanceof MailException.NotFound) {
            return ((MailException.NotFound) ex).getReason();
        }
        if (ex instanceof MailException.Compose) {
            return ((MailException.Compose) ex).getReason();
        }
        if (ex instanceof MailException.Other) {
            return ((MailException.Other) ex).getReason();
        }
        String s;
        // A null message falls back to toString, so new RuntimeException() yields
        // java.lang.RuntimeException.
        if ((s = ex.getMessage()) == null) {
            s = ex.toString();
        }
        return s;
    }

    /** The reason text of ex, under the name the draft jobs call (see reason). */
    public static final String from(final Exception ex) {
        return reason(ex);
    }
}
