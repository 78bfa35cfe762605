package unnamed;

/** Stand-in for Compose foundation library code: PressGestureScope (f = tryAwaitRelease; a press here is always released). Plain: called members only. */
public class PressGestureScope {
    public Object f(Continuation continuation) {
        return Boolean.TRUE;
    }
}
