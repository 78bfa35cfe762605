package unnamed;

/** Stand-in for Compose UI library code: FocusRequesterModifierNode. Plain: called members only. */
public class FocusRequesterModifierNode extends na1 {
}
