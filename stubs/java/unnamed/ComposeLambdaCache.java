/*
 * Stand-in for the Compose runtime's rememberComposableLambda under a readable holder name (see
 * ComposableLambda), with a background modifier the shrinker put beside it (drawing shows nothing, so it gives
 * the modifier back) and a lambda that composes nothing, used as a fixed list item.
 */
package unnamed;

public final class ComposeLambdaCache {
    private ComposeLambdaCache() {
    }

    /** A composable lambda that composes nothing (a fixed spacer item of a list). */
    public static final ComposableBlock staticItem = new ComposableBlock(-1701, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    public static ComposableBlock get(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableBlock lambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /** background(color, shape): shows nothing here, so the modifier is given back. */
    public static <M> M background(M modifier, long color, Object shape) {
        return modifier;
    }
}
