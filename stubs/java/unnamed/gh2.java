// Stands in for compiled helpers that R8 outlined: string concatenation and a hashCode step.
package unnamed;

/** Stands in for compiled helpers that R8 outlined: string concatenation and a hashCode step. */
public final class gh2 {
    private gh2() {
    }

    /** prefix + value */
    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    /** One step of a generated hashCode: (hash + value.hashCode()) * multiplier. */
    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
