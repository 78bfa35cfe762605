package unnamed;

/** Stand-in for Compose UI library code: NodeCoordinator.HitTestSource (hit-testing a layout node's children). */
public interface EventRouter {
    void dispatchTimedEvent(ComposeNodeKey nodeKey, long position, EventKind kind, int index, boolean touch);

    boolean acceptsEvent(EventKind kind, ComposeNodeKey nodeKey);

    boolean isInteractive(ComposeNodeKey nodeKey);
}
