package unnamed;

/** Stand-in for Compose foundation library code: the scrollable's pre-fling nested scroll connection. Plain: called members only. */
public class PreFlingConnection {
    final Object controller;

    public PreFlingConnection(Object controller) {
        this.controller = controller;
    }
}
