/*
 * Stand-in for the Compose runtime's rememberComposableLambda under a readable holder name (see ComposableLambda).
 */
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ContentLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
