package unnamed;

/** Stand-in for Compose foundation library code: Arrangement.spacedBy (SpacedAligned), both horizontal and vertical. Plain: called members only. */
public class ud extends VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public ud(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
