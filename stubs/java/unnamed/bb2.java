// Stands in for the stdlib's string functions (StringsKt) under an obfuscated name.
package unnamed;

import kotlin.text.StringsKt;

/** Stands in for the stdlib's string functions (StringsKt) under an obfuscated name. */
public final class bb2 {
    private bb2() {
    }

    /** equals(other, ignoreCase = true) */
    public static boolean W(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(oldValue, newValue) */
    public static String Y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
