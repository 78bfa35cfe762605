package unnamed;

/** Stand-in for Compose foundation library code: a text context menu's state. Plain: no menu is open. */
public class ContextMenuState {
    ContextMenuData data;

    /** The menu's data, or null while closed. */
    public ContextMenuData data() {
        return data;
    }
}
