package unnamed;

/** Stand-in for Compose foundation library code: Arrangement.Top. */
public class DefaultValues {
    public static final VerticalArrangement top = Arrangements.top;
}
