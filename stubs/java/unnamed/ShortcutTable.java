package unnamed;

/** Stand-in for Compose foundation library code: the text KeyMapping of shortcuts. Plain: called members only. */
public class ShortcutTable {
}
