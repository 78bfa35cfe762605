/*
 * Stand-in for the Compose runtime's rememberComposableLambda under a readable holder name (see uq).
 */
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ContentLambda composableLambda(int key, Object block, Composer composer) {
        return uq.remember(key, block, composer);
    }
}
