/*
 * Stand-in for the Compose runtime's ComposeNodeLifecycleCallback: released or deactivated when
 * its node leaves the composition.
 */
package unnamed;

public interface Effect extends ReleasableNode {
    void deactivate();
}
