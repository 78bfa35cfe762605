package unnamed;

/** Stand-in for Compose Material library code: a tooltip state that shows and suspends until dismissed (its state and the stored continuation). Plain: called members only. */
public class SwitchHolder {
    public final State state = new State();
    public Object continuation;

    /** The tooltip state (active). */
    public static final class State {
        public final ed1 active = (ed1) n80.F(Boolean.FALSE);
    }
}
