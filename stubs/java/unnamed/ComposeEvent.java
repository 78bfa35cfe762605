/*
 * Stand-in for a composable callback that draws its argument through the composer.
 */
package unnamed;

public interface ComposeEvent {
    void render(ComposeEventArgs args, Composer composer, int changed);
}
