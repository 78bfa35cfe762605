package unnamed;

/** Stand-in for Compose text library code: FontWeight. Plain: called members only. */
public class TextWeight {
    public static final TextWeight NORMAL = new TextWeight(400);
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight SEMI_BOLD = new TextWeight(600);
    public static final TextWeight BOLD = new TextWeight(700);

    public final int weight;

    private TextWeight(int weight) {
        this.weight = weight;
    }
}
