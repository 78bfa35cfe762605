package unnamed;

/** Stand-in for Compose UI library code: Alignment parameter of a column-like layout. Plain: called members only. */
public class AlignmentSpec {
}
