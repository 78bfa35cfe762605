package unnamed;

/** Stand-in for Compose UI library code: a DelegatingNode seen by the focus search (visits its delegates of a kind). Plain: no delegates answer. */
public class ff0 extends na1 {
    /** Visits the delegates of kind; true when one took the request. */
    public boolean Y0(int kind) {
        return false;
    }
}
