package unnamed;

/** Stand-in for Compose UI library code: the NestedScrollConnection node of a scrollable. Plain: called members only. */
public class NestedScrollConnection extends AttachableNode {
}
