package unnamed;

/** Stand-in for Compose foundation library code: ScrollState (the first-commit ScrollState extends it). Plain: called members only. */
public interface ScrollStateSource {
    /** canScrollForward: nothing scrolls here. */
    default boolean canScrollForward() {
        return false;
    }

    /** canScrollBackward: nothing scrolls here. */
    default boolean canScrollBackward() {
        return false;
    }
}
