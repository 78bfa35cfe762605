package unnamed;

/** Stand-in for Compose text library code: OffsetMapping (readable name; identity here). Plain: called members only. */
public class OffsetMap extends qg1 {
    public int toOriginal(int offset) {
        return transformedToOriginal(offset);
    }
}
