package unnamed;

/** Stand-in for Compose foundation library code: SelectionManager (SelectionContainer). Nothing is selected here. Plain: called members only. */
public class SelectionManager {
}
