/*
 * Stand-in for the Compose runtime's CompositionContext (a composer's parent context).
 */
package unnamed;

public class ParentContext {
}
