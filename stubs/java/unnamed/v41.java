package unnamed;

/** Stand-in for Compose library code: an R8-merged lambda class; kind 5 is the Saver save lambda of the pull-to-refresh state. Plain: called members only. */
public final class v41 implements cj0 {
    final byte kind;

    public v41(byte kind) {
        this.kind = kind;
    }

    /** save(scope, state): the state's value. */
    @Override
    public Object e(Object scope, Object state) {
        return state instanceof SavedFloatState ? ((SavedFloatState) state).a.value() : null;
    }
}
