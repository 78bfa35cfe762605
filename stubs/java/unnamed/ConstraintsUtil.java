package unnamed;

/** Stand-in for Compose UI library code: ConstraintsKt (offset, constrainWidth, constrainHeight). Plain: nothing is measured, constraints stay as they come. */
public class ConstraintsUtil {
    public static long offset(long constraints, int horizontal, int vertical) {
        return constraints;
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(0, width);
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(0, height);
    }
}
