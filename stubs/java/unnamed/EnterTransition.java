package unnamed;

/** Stand-in for Compose animation library code: EnterTransition. Plain: nothing animates; combining gives this transition. */
public class EnterTransition {
    /** plus(other). */
    public EnterTransition a(EnterTransition other) {
        return this;
    }
}
