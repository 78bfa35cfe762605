package unnamed;

/** Stand-in for Compose Material library code: progress indicator composable. It shows nothing. Plain: called members only. */
public final class ws1 {
    private ws1() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, size?, composer, changed, defaults). */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float size,
            Composer composer, int changed, int defaults) {
    }
}
