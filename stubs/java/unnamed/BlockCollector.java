package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose foundation library code: the ContextMenuScope collecting a context menu's items. Plain: the menu is not shown. */
public class BlockCollector {
    public final ArrayList<Object> items = new ArrayList<>();

    /** Content(colors): the menu with the collected items. */
    public void a(ContentBlock colors, Composer composer, int changed) {
    }
}
