package unnamed;

/** Stand-in for Compose text library code: FontWeight (obfuscated). Plain: called members only. */
public class rg0 {
    /** Normal (400) */
    public static final rg0 f = new rg0(400);
    /** Medium (500) */
    public static final rg0 g = new rg0(500);
    /** SemiBold (600) */
    public static final rg0 h = new rg0(600);
    /** Bold (700) */
    public static final rg0 i = new rg0(700);

    public final int weight;

    public rg0(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rg0 && ((rg0) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
