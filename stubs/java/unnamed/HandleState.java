package unnamed;

/** Stand-in for Compose foundation library code: the text field's HandleState. */
public enum HandleState {
    None,
    Selection,
    Cursor
}
