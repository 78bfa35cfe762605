/*
 * Holds static helpers that build a message with StringBuilder and throw it, and it implements
 * Easing, DoubleFunction and VisualTransformation with fixed behaviour. The helpers never return
 * normally. The instance methods are a pass-through text transformation, a sine ease-out curve and
 * the identity on doubles.
 */
package unnamed;

public final class ru1 implements Easing, DoubleFunction, VisualTransformation {
    public final byte d;

    public ru1(byte id) {
        d = id;
    }

    /**
     * The message is prefix, first, middle and second in that order. For example, (3, 2, " > ",
     * "Index ") gives "Index 3 > 2".
     */
    public static void d(int first, int second, Object middle, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * A null message fails with NullPointerException from toString instead of the intended
     * exception.
     */
    public static void e(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * This is the only string helper that throws IllegalStateException instead of
     * IllegalArgumentException.
     */
    public static void f(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void g(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void h(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Throws Error rather than an exception, carrying the given cause.
     */
    public static void i(String prefix, Object first, Object second, Object third, Throwable cause) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new Error(message, cause);
    }

    /**
     * Throws an unchecked RuntimeException that keeps cause as its cause.
     */
    public static void j(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    @Override
    public TransformedText a(AnnotatedString text) {
        // The text is returned unchanged, with an identity offset mapping, so cursor offsets map
        // one to one.
        return new TransformedText(text, OffsetMappings.identity);
    }

    @Override
    public float b(float fraction) {
        // Computes sin(πx/2), which gives a fast start and a slow finish. Inputs 0, 0.5 and 1 give
        // 0, about 0.707 and 1.
        return (float) Math.sin(fraction * 3.1415927F / 2.0F);
    }

    @Override
    public double c(double value) {
        // Identity function that returns its input unchanged.
        return value;
    }
}
