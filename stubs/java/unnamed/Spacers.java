package unnamed;

/** Stand-in for Compose foundation library code: the Spacer composable. It shows nothing. Plain: called members only. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
    }
}
