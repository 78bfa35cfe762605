package unnamed;

/** Stand-in for Compose UI library code: boxed layout Constraints. Plain: called members only. */
public class ConstraintsBox {
    public long value;
}
