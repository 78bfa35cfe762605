package unnamed;

/** Stand-in for Compose vector library code: VectorNode (the base of groups and paths). Plain: called members only. */
public abstract class VectorNode {
}
