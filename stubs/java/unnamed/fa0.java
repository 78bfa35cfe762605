package unnamed;

/** Stand-in for Compose UI library code: the Spacer composable. Plain: it shows nothing. */
public class fa0 {
    public static void a(Composer composer, Object modifier) {
    }
}
