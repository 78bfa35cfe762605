package unnamed;

/** Stand-in for Compose UI library code: Dp.compareTo. */
public class Dimensions {
    public static int compare(float dp, float other) {
        return Float.compare(dp, other);
    }
}
