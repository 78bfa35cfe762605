package unnamed;

/** Stand-in for Compose text library code: FontStyle (a = 0 normal, 1 italic). Plain: called members only. */
public class Style {
    public final int a;

    public Style(int a) {
        this.a = a;
    }
}
