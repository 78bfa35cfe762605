package unnamed;

/** Stand-in for Compose foundation library code: the Arrangement holder (Start for rows, Top for columns and start). Plain: nothing is placed. */
public class FilterColors {
    public static final VerticalArrangement columnArrangement = Arrangements.top;
    public static final ArrangementSpec rowArrangement = new ArrangementSpec();
    public static final VerticalArrangement start = Arrangements.top;
}
