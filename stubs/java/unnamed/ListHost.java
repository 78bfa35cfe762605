package unnamed;

/** Stand-in for Compose foundation library code: the host state of a lazy list's item provider (its holder keeps the latest provider as a state). */
public class ListHost {
    /** The holder of the latest item provider. */
    public static final class Holder {
        public final StateCell state = n80.F(new ItemProvider());
    }

    public final Holder holder = new Holder();
}
