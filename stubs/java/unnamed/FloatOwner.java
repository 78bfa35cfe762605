package unnamed;

/**
 * Stand-in for Compose material library code: the owner of a sheet's anchored-draggable state, that
 * is the sheet state, whose obfuscated name is SheetState (so it extends SheetState).
 */
public class FloatOwner extends SheetState {
    public final DragState dragState = new DragState();
    public final DragState state = dragState;
}
