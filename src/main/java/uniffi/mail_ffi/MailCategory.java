package uniffi.mail_ffi;

import unnamed.ia0;
import unnamed.ja0;

/**
 * getEntries returns the single ia0 built from values() when the class initializes; Why stores an
 * optional MailCategory.
 */
public enum MailCategory {
    NORMAL,
    UPDATES,
    PROMOTIONS,
    SOCIAL;

    private static final ia0 $ENTRIES = ja0.M(values());
    public static final Companion Companion = new Companion();

    public static ia0 getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
