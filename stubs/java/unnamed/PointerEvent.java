package unnamed;

import java.util.List;

/** Stand-in for Compose UI library code: PointerEvent (the changes of one pass and the event type). No pointer input arrives here. Plain: called members only. */
public final class PointerEvent {
    public final List<TouchPoint> changes;
    /** PointerEventType as its number (1 press, 2 release, 3 move). */
    public final int type;

    public PointerEvent(List<TouchPoint> changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
