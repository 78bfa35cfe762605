package unnamed;

/** Stand-in for Compose UI library code: the node coordinator found for a draw node (layout node x, size f, wrapped y). Plain: it draws nothing. */
public class DrawNodeHolder {
    /** The layout node. */
    public ComposeNodeKey x = new ComposeNodeKey();
    /** The measured size, packed. */
    public long f;
    /** The wrapped coordinator. */
    public DrawNodeHolder y;

    /** The tail node of this coordinator. */
    public Object Y0() {
        return null;
    }

    /** draw(canvas, layer). */
    public void o1(Canvas canvas, GraphicsLayer layer) {
    }
}
