package unnamed;

/** Stand-in for Compose library code: an R8-merged lambda class; kind 22 is the Saver restore lambda of the pull-to-refresh state. Plain: called members only. */
public final class xe1 implements yi0 {
    final byte kind;

    public xe1(byte kind) {
        this.kind = kind;
    }

    /** restore(saved) */
    @Override
    public Object g(Object saved) {
        return new SavedFloatState(new va(saved instanceof Float ? (Float) saved : 0f));
    }
}
