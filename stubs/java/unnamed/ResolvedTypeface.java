package unnamed;

/** Stand-in for Compose text library code: a resolved typeface result (d holds the android Typeface). Plain: called members only. */
public class ResolvedTypeface {
    public Object d;

    public ResolvedTypeface(Object typeface) {
        this.d = typeface;
    }
}
