package unnamed;

/** Stand-in for Compose foundation library code: the legacy text field's state (handle state, layout coordinates). Plain: no handles are shown. */
public class k01 {
    public em0 handleState = em0.None;
    public LayoutCoordinates coordinates;

    public em0 a() {
        return handleState;
    }

    public LayoutCoordinates c() {
        return coordinates;
    }
}
