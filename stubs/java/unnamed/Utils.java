package unnamed;

/** Stand-in for Compose library code: an indicator drawn for a scroll or refresh state. Plain: drawn, so nothing is shown. */
public class Utils {
    public static void render(Object state, Object modifier, Object colors, int flags, Composer composer, int changed) {
    }
}
