package unnamed;

/** Stand-in for Compose foundation library code: the scrollable's post-fling nested scroll connection. Plain: called members only. */
public class PostFlingConnection {
    final Object controller;

    public PostFlingConnection(Object controller, int kind) {
        this.controller = controller;
    }
}
