/*
 * Compiles a regular expression once at construction, throwing PatternSyntaxException on invalid
 * syntax; toString returns the pattern's source string.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializableRegex implements Serializable {

    public final Pattern pattern;

    public SerializableRegex(String str) {
        Pattern compiled = Pattern.compile(str);
        compiled.getClass();
        this.pattern = compiled;
    }

    @Override
    public final String toString() {
        String str = pattern.toString();
        str.getClass();
        return str;
    }
}
