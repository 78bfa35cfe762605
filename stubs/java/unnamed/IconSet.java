package unnamed;

/** Stand-in for Compose UI library code: Shape (what the material shape tokens resolve to). Plain: nothing is drawn. */
public interface IconSet {
}
