// Stands in for the stdlib's isBlank.
package unnamed;

import kotlin.text.StringsKt;

/** Stands in for the stdlib's isBlank. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
