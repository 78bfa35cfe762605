package unnamed;

/** Stand-in for Compose animation library code: EnterExitTransition helpers (fadeIn, fadeOut, slideIn). Nothing animates. Plain: called members only. */
public final class z90 {
    private z90() {
    }

    /** fadeIn(animationSpec, initialAlpha) with defaults. */
    public static EnterTransition c(Object spec, int defaults) {
        return new EnterTransition();
    }

    /** fadeOut(animationSpec, targetAlpha) with defaults. */
    public static Object d(Object spec, int defaults) {
        return new Object();
    }

    /** slideInVertically / slideIn(animationSpec, initialOffset). */
    public static EnterTransition f(Object spec, Object initialOffset) {
        return new EnterTransition();
    }
}
