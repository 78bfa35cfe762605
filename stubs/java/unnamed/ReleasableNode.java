/*
 * Stand-in for the Compose runtime's ComposeNodeLifecycleCallback as the slot table releases it.
 */
package unnamed;

public interface ReleasableNode {
    void release();
}
