package unnamed;

/** Stand-in for Compose foundation library code: ScrollState (the first-commit ScrollState extends it). Plain: called members only. */
public interface ScrollStateSource {
}
