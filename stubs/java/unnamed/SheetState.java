package unnamed;

/** Stand-in for Compose Material library code: SheetState (the suspend calls expand, hide, show, partialExpand). Nothing is shown as a sheet here: each ends at once. Plain: called members only. */
public class SheetState {
    public Object b(Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object c(Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object e(Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object f(Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
