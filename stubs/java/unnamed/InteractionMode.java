package unnamed;

/** Stand-in for Compose foundation library code: the text field's interaction mode. */
public enum InteractionMode {
    None,
    Selection,
    Cursor
}
