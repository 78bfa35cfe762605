// Stands in for the compiled string template: prefix + value + suffix.
package unnamed;

/** Stands in for the compiled string template: prefix + value + suffix. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(Object prefix, Object value, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }
}
