/*
 * Stand-in for the Compose runtime's ComposableLambdaImpl under a readable name (see ComposableLambda).
 */
package unnamed;

public class ComposableContent extends ContentLambda {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** invoke(scope, composer, changed). */
    public Object render(Object scope, Object composer, int changed) {
        return invoke(scope, composer, changed);
    }
}
