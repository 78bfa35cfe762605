package unnamed;

/** Stand-in for Compose UI library code: IntOffset boxed (a visibility threshold). Plain: called members only. */
public class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
