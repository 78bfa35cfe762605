// Stands in for the stdlib's string functions (StringsKt) under an obfuscated name.
package unnamed;

import kotlin.text.StringsKt;

/** Stands in for the stdlib's string functions (StringsKt) under an obfuscated name. */
public final class ua2 {
    private ua2() {
    }

    /** substringBefore(';'): a content type without its parameters. */
    public static String x0(String text) {
        return StringsKt.substringBefore(text, ';', text);
    }
}
