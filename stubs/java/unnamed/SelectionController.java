package unnamed;

/** Stand-in for Compose foundation library code: SelectionManager of a SelectionContainer (nothing is selected here). Plain: called members only. */
public class SelectionController {
    public Selection getSelection() {
        return null;
    }

    public HandleKind getDraggingHandle() {
        return null;
    }

    /** A selection (its start and end anchors). */
    public static final class Selection {
        public Object start;
        public Object end;
    }
}
