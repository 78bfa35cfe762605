package unnamed;

/** Stand-in for Compose UI library code: PointerInputChange (id, position, pressed now and before, consumed). No pointer input arrives here. Plain: called members only. */
public class TouchPoint {
    public final long id;
    public final long position;
    public boolean pressed;
    public boolean previousPressed;
    private boolean consumed;

    public TouchPoint(long id, long position) {
        this.id = id;
        this.position = position;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
