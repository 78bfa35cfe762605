package unnamed;

/** Stand-in for Compose UI library code: Dp helpers (equals, toString). Plain: called members only. */
public final class r40 {
    private r40() {
    }

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String c(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
