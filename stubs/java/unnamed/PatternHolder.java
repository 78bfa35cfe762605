// Stands in for kotlin.text.Regex: the java Pattern it holds.
package unnamed;

import java.util.regex.Pattern;

/** Stands in for kotlin.text.Regex: the java Pattern it holds. */
public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(Pattern pattern) {
        this.pattern = pattern;
    }
}
