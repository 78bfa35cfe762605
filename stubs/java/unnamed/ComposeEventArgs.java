/*
 * Stand-in for the argument (a tab) a ComposeEvent draws.
 */
package unnamed;

public class ComposeEventArgs {
}
