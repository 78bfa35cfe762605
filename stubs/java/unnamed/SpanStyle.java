package unnamed;

/** Stand-in for Compose text library code: SpanStyle (font weight, style, family). Plain: called members only. */
public class SpanStyle {
    public TextWeight c;
    public Weight d;
    public Style e;
    public TypefaceFamily f;
}
