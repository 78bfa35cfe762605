package unnamed;

/**
 * Stand-in for Compose material library code: the owner of a sheet's anchored-draggable state, that
 * is the sheet state, whose obfuscated name is n62 (so it extends n62).
 */
public class FloatOwner extends n62 {
    public final DragState dragState = new DragState();
    public final DragState state = dragState;
}
