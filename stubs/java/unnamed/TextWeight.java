package unnamed;

/** Stand-in for Compose text library code: FontWeight (readable name of rg0). Plain: called members only. */
public class TextWeight extends rg0 {
    /** Normal (400) */
    public static final TextWeight f = new TextWeight(400);

    public TextWeight(int weight) {
        super(weight);
    }
}
