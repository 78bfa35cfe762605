package unnamed;

/** Stand-in for Compose UI library code: foundation context menu data/state value. Plain: called members only. */
public class ContextMenuData {
}
