/*
 * Stand-in for the Compose runtime's ComposableLambdaImpl under a second readable name; the most
 * derived lambda name, so the remembered lambdas are of this class and fit every lambda name.
 */
package unnamed;

public class ComposableBlock extends ComposableContent {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
