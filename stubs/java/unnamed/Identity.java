package unnamed;

/** Stand-in for Compose UI library code: DrawContext (size, canvas, transform). Plain: nothing is drawn. */
public class Identity {
    public final Engine transform = new Engine();
    final Canvas canvas = new Canvas();
    public long size;

    public Canvas canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }
}
