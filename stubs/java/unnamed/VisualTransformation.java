package unnamed;

/** Stand-in for Compose text library code: VisualTransformation (filter). Plain: called members only. */
public interface VisualTransformation {
    TransformedText a(AnnotatedString text);
}
