package unnamed;

/** Stand-in for Compose text library code: OffsetMapping (readable name; identity here). Plain: called members only. */
public class OffsetMap extends qg1 {
    /** originalToTransformed under the name the selection code calls. */
    public int mapOffset(int offset) {
        return originalToTransformed(offset);
    }

    public int toOriginal(int offset) {
        return transformedToOriginal(offset);
    }
}
