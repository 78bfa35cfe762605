package unnamed;

/** Stand-in for Compose foundation library code: Arrangement.Top for columns and Arrangement.Start for rows. Plain: nothing is placed. */
public class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final ArrangementSpec start = new ArrangementSpec();
}
