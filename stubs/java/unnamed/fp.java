package unnamed;

/** Stand-in for Compose UI library code: columnMeasurePolicy(verticalArrangement, horizontalAlignment). Plain: one policy that places nothing. */
public class fp {
    static final hp COLUMN = new hp();

    public static hp a(Object arrangement, Object alignment, Composer composer, int changed) {
        return COLUMN;
    }
}
