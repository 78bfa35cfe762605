package unnamed;

/** Stand-in for Compose animation library code: EnterExitTransition helpers (fadeIn, fadeOut, slideIn). Nothing animates. Plain: called members only. */
public final class z90 {
    private z90() {
    }

    /** fadeIn(animationSpec, initialAlpha) with defaults. */
    public static ea0 c(Object spec, int defaults) {
        return new ea0();
    }

    /** fadeOut(animationSpec, targetAlpha) with defaults. */
    public static Object d(Object spec, int defaults) {
        return new Object();
    }

    /** slideInVertically / slideIn(animationSpec, initialOffset). */
    public static ea0 f(Object spec, Object initialOffset) {
        return new ea0();
    }
}
