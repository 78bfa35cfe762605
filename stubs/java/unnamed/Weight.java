package unnamed;

/** Stand-in for Compose text library code: FontSynthesis/FontStyle value held by a span style. Plain: called members only. */
public class Weight {
    public final int a;

    public Weight(int a) {
        this.a = a;
    }
}
