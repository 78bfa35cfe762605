package unnamed;

/** Stand-in for Compose text library code: TextFieldValue (a text, b selection packed as a TextRange). Plain: called members only. */
public class yh2 {
    public final qc a;
    public final long b;

    /** TextFieldValue(text, selection) as the generated constructor takes it (selection, defaults, text). */
    public yh2(long selection, int defaults, String text) {
        this.a = new qc(text == null ? "" : text);
        this.b = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yh2 && ((yh2) other).a.equals(a) && ((yh2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
