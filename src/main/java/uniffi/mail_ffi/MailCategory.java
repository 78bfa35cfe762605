package uniffi.mail_ffi;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getEntries returns the single EnumEntries built from values() when the class initializes; Why stores an
 * optional MailCategory.
 */
public enum MailCategory {
    NORMAL,
    UPDATES,
    PROMOTIONS,
    SOCIAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
