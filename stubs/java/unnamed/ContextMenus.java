package unnamed;

/** Stand-in for Compose foundation library code: the text context menu popup. Plain: a text's copy/paste menu shows nothing here. */
public class ContextMenus {
    public static void show(PointerState pointerState, ContextMenuData data, Composer composer, int changed) {
    }
}
