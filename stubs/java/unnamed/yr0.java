package unnamed;

/** Stand-in for Compose UI library code: IntOffset boxed (a visibility threshold). Plain: called members only. */
public class yr0 {
    public final long a;

    public yr0(long a) {
        this.a = a;
    }
}
