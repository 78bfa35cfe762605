package unnamed;

/** Stand-in for Compose animation library code: EnterExitTransition helpers (fadeIn, fadeOut, slideIn). Nothing animates. Plain: called members only. */
public final class EnterExitTransitions {
    private EnterExitTransitions() {
    }

    /** fadeIn(animationSpec, initialAlpha) with defaults. */
    public static EnterTransition fadeIn(Object spec, int defaults) {
        return new EnterTransition();
    }

    /** fadeOut(animationSpec, targetAlpha) with defaults. */
    public static Object fadeOut(Object spec, int defaults) {
        return new Object();
    }

    /** slideInVertically / slideIn(animationSpec, initialOffset). */
    public static EnterTransition slideIn(Object spec, Object initialOffset) {
        return new EnterTransition();
    }
}
