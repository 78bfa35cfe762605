/*
 * Callback that renders a value with content, a composer and change flags.
 */
package unnamed;

public interface ContentSlot {
    void render(Object value, ComposableLambda content, Composer composer, int changed);
}
