package unnamed;

/** Stand-in for Compose text library code: FontWeight constants (highlighted bold, regular normal). Plain: called members only. */
public final class TextColors {
    public static final TextWeight highlighted = new TextWeight(700);
    public static final TextWeight regular = TextWeight.f;

    private TextColors() {
    }
}
