package unnamed;

/** Stand-in for Compose material library code: the owner of a sheet's anchored-draggable state. */
public class FloatOwner {
    public final DragState dragState = new DragState();
    public final DragState state = dragState;
}
