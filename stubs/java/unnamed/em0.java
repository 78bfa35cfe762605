package unnamed;

/** Stand-in for Compose foundation library code: the legacy text field's HandleState. */
public enum em0 {
    None,
    Selection,
    Cursor
}
