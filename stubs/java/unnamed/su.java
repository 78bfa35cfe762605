package unnamed;

/** Stand-in for Compose UI library code: content-capture event type. Plain: called members only. */
public enum su {
    a, b
}
