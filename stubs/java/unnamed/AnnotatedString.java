package unnamed;

/** Stand-in for Compose text library code: AnnotatedString (e is the text; styles are not kept). Plain: called members only. */
public class AnnotatedString implements CharSequence {
    public final String e;

    public AnnotatedString(String text) {
        this.e = text;
    }

    /** The text (e) under its readable name. */
    public String getContent() {
        return e;
    }

    @Override
    public int length() {
        return e.length();
    }

    @Override
    public char charAt(int index) {
        return e.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return e.subSequence(start, end);
    }

    @Override
    public String toString() {
        return e;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).e.equals(e);
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }
}
