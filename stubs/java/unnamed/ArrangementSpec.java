package unnamed;

/** Stand-in for Compose UI library code: Arrangement (Vertical/Horizontal) parameter. Plain: called members only. */
public class ArrangementSpec {
}
