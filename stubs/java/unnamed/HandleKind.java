package unnamed;

/** Stand-in for Compose foundation library code: the selection Handle (Start, End, Cursor). */
public enum HandleKind {
    Start,
    End,
    Cursor
}
