package unnamed;

/**
 * Stand-in for library code: R8-merged statics (MaterialTheme.colorScheme and typography, a cached
 * warning icon, a float clamp). Plain: called members only.
 */
public final class n90 {
    private static do0 warning;

    private n90() {
    }

    /** MaterialTheme.colorScheme */
    public static wo x(Composer composer) {
        return (wo) composer.j(yo.a);
    }

    /** MaterialTheme.typography */
    public static xn2 C(Composer composer) {
        return (xn2) composer.j(zn2.a);
    }

    /** Icons.Filled.Warning (built once). */
    public static do0 D() {
        if (warning == null) {
            warning = new VectorIcon("Warning");
        }
        return warning;
    }

    /** coerceIn */
    public static float q(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
