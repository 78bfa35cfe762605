package unnamed;

/** Stand-in for Compose foundation library code: the lazy layout measure policy. Nothing is measured here. Plain: called members only. */
public class SlotFlow {
    public Object measure(SlotAction scope, long constraints) {
        return null;
    }
}
