// Stands in for the stdlib's string functions (StringsKt) under an obfuscated name.
package unnamed;

import kotlin.text.StringsKt;

/** Stands in for the stdlib's string functions (StringsKt) under an obfuscated name. */
public final class ua2 {
    private ua2() {
    }

    /** isBlank() */
    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim() */
    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringBefore(';'): a content type without its parameters. */
    public static String x0(String text) {
        return StringsKt.substringBefore(text, ';', text);
    }

    /** substringAfterLast(delimiter, missing) */
    public static String w0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
