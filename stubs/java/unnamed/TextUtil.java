// Stands in for the stdlib's string functions (lastIndexOf, trim).
package unnamed;

import kotlin.text.StringsKt;

/** Stands in for the stdlib's string functions (lastIndexOf, trim). */
public final class TextUtil {
    private TextUtil() {
    }

    public static int lastIndexOf(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
