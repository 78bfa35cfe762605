package unnamed;

/** Stand-in for Compose text library code: TextFieldValue (a text, b selection packed as a TextRange). Plain: called members only. */
public class TextFieldValue {
    public final AnnotatedString a;
    public final long b;

    /** TextFieldValue(text, selection) as the generated constructor takes it (selection, defaults, text). */
    public TextFieldValue(long selection, int defaults, String text) {
        this.a = new AnnotatedString(text == null ? "" : text);
        this.b = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).a.equals(a) && ((TextFieldValue) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
