package unnamed;

/**
 * Stand-in for Compose foundation library code: Orientation under another name, merged with an
 * interaction store whose process hands an item on (nothing to hand on to here). Plain: called
 * members only.
 */
public enum Store {
    Vertical, Horizontal;

    /** Processes an interaction item; nothing listens, so it completes at once. */
    public Object process(Object item, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
