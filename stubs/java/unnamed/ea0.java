package unnamed;

/** Stand-in for Compose animation library code: EnterTransition. Plain: nothing animates; combining gives this transition. */
public class ea0 {
    /** plus(other). */
    public ea0 a(ea0 other) {
        return this;
    }
}
