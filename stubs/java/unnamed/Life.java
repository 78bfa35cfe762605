/*
 * Stand-in for a rememberComposableLambda helper (the shrinker's name for it; see ComposableLambda).
 */
package unnamed;

public final class Life {
    private Life() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
