package unnamed;

/** Stand-in for Compose foundation library code: the arguments of a text context menu lambda. Plain: called members only. */
public class ScopeArgs {
}
