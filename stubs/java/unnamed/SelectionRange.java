package unnamed;

/** Stand-in for Compose text library code: a boxed TextRange (packed start/end). Plain: called members only. */
public class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }
}
