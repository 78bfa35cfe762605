package unnamed;

/** Stand-in for Compose UI library code: NodeCoordinator (LayoutCoordinates). Plain: nothing is measured or hit-tested; the cached layer values are kept. */
public class CoordinatorNode {
    /** The scope graphics layers are updated through. */
    public static final LayerScope sharedScope = new LayerScope();

    public boolean attached;
    public Bounds lastBounds;
    public boolean lastClip;
    public v52 lastShape;
    public Bounds pixelBounds;
    public ComposeNodeKey layoutNode;
    /** The measured size, packed. */
    public long size;

    /** A position in the root turned local: positions are the same everywhere here. */
    public long toLocal(long position) {
        return position;
    }

    /** Hit-tests and dispatches a pointer event from here: nothing is hit. */
    public void dispatchEvent(Object kind, long position, EventKind result, int count, boolean touch) {
    }
}
