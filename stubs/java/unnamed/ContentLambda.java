/*
 * Stand-in for the Compose runtime's ComposableLambda under a second readable name (see ComposableLambda).
 */
package unnamed;

public class ContentLambda extends ComposableLambda {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
