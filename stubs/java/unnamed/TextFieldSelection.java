package unnamed;

/** Stand-in for Compose foundation library code: TextFieldSelectionManager. No handles are dragged and no toolbar is shown here. Plain: called members only. */
public class TextFieldSelection {
    public boolean toolbarVisible;
    public HandleState handleState;
    public boolean selectionMode;

    public void setToolbarVisible(boolean visible) {
        this.toolbarVisible = visible;
    }

    public void setHandleState(HandleState state) {
        this.handleState = state;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** The position of a dragged handle, or null when none is dragged (never, here). */
    public PackedOffset getDragPosition() {
        return null;
    }
}
