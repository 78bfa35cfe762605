/*
 * Stand-in for a composable holder that draws a block through the composer.
 */
package unnamed;

public interface ComposeEventHolder {
    void render(ComposeBlock block, Composer composer, int changed);
}
