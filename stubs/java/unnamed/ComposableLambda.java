/*
 * Stand-in for the Compose runtime's ComposableLambda under its readable name (see uq).
 */
package unnamed;

public class ComposableLambda extends uq {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
