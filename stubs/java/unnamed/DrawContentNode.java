package unnamed;

/** Stand-in for Compose UI library code: a draw modifier node (ContentDrawScope side). Plain: it draws nothing. */
public class DrawContentNode extends ModifierNode {
    /** The draw context. */
    public Identity context = new Identity();

    /** draw(ContentDrawScope). */
    public void Q(DelegatingDrawScope scope) {
    }

    /** The centre of the drawing area (packed offset). */
    public long center() {
        return 0L;
    }
}
