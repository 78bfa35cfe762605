// Stands in for kotlin.text.Charsets: a is UTF_8.
package unnamed;

import java.nio.charset.Charset;

/** Stands in for kotlin.text.Charsets: a is UTF_8. */
public final class rm {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private rm() {
    }
}
