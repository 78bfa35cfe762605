/*
 * Stand-in for a composable block a ComposeEventHolder draws.
 */
package unnamed;

public interface ComposeBlock {
}
