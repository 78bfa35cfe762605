package unnamed;

/** Stand-in for Compose UI library code: rowMeasurePolicy(horizontalArrangement, verticalAlignment). Plain: one policy that places nothing. */
public class dy1 {
    static final ey1 ROW = new ey1();

    public static ey1 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return ROW;
    }
}
