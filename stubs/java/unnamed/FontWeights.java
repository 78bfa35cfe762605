package unnamed;

/** Stand-in for Compose UI text library code: FontWeight.Bold. */
public class FontWeights {
    public static final rg0 BOLD = new rg0(700);
}
