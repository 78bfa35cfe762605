// Stands in for the stdlib's string function lastIndexOf.
package unnamed;

import kotlin.text.StringsKt;

/** Stands in for the stdlib's string function lastIndexOf. */
public final class TextUtil {
    private TextUtil() {
    }

    public static int lastIndexOf(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }
}
