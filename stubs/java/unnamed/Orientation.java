package unnamed;

/** Stand-in for Compose foundation library code: Orientation (with Both, the fill direction). Plain: called members only. */
public enum Orientation {
    Vertical, Horizontal, Both
}
