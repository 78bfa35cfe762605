package unnamed;

/** Stand-in for Compose UI library code: TransformedText (text + OffsetMapping). Plain: called members only. */
public class TransformedText {
    public TransformedText(AnnotatedString p0, qg1 p1) { }
}
