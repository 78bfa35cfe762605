package unnamed;

/** Stand-in for Compose UI library code: PointerInputChange (id, position). No pointer input arrives here. Plain: called members only. */
public class TouchPoint {
    public final long id;
    public final long position;

    public TouchPoint(long id, long position) {
        this.id = id;
        this.position = position;
    }

}
