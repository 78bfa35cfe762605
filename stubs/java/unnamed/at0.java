/*
 * Stand-in for the Compose runtime's ComposableLambda facade (rememberComposableLambda), obfuscated
 * name; the shrinker merged modifier helpers into it too.
 */
package unnamed;

public final class at0 {
    private at0() {
    }

    /** An empty stack trace, for exceptions that fill in none. */
    public static final StackTraceElement[] S = new StackTraceElement[0];

    /** background(color, shape): shows nothing here, so the modifier is given back. */
    public static <M> M e(M modifier, long color, Object shape) {
        return modifier;
    }

    /** focusRequester(requester): focus is not moved here, so the modifier is given back. */
    public static <M> M k(M modifier, Object requester) {
        return modifier;
    }

    /** rememberComposableLambda(key, block, composer). */
    public static ComposableBlock q(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
