package unnamed;

/** Stand-in for Compose foundation library code: the scope captured by a text context menu lambda. Plain: called members only. */
public class ScopeHandle {
}
