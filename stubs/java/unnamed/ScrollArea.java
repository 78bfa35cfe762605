package unnamed;

/** Stand-in for Compose foundation library code: scroll area layout info (the packed size of its layout). Plain: called members only. */
public class ScrollArea {
    public final Layout layout = new Layout();

    /** The layout of the area. */
    public static final class Layout {
        public long packedSize;
    }
}
