package unnamed;

/** Stand-in for Compose text library code: OffsetMapping of a visual transformation (identity). Plain: called members only. */
public class qg1 {
    public int originalToTransformed(int offset) {
        return offset;
    }

    public int transformedToOriginal(int offset) {
        return offset;
    }
}
