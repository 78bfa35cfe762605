package unnamed;

/** Stand-in for Compose UI library code: FocusOwnerImpl. Plain: no focus tree, so no move happens. */
public class FocusOwnerImpl implements FocusManager {
    @Override
    public boolean moveFocus(int direction, boolean wrap) {
        return false;
    }

    /** The focused node: none. */
    public FocusNode activeNode() {
        return null;
    }
}
