package unnamed;

/** Stand-in for Compose library code: a panel composable whose restart lambda is kept; nothing in the app composes it. Plain: it shows nothing. */
public class ContentPanel {
    public static void content(Object callback, Object action, int firstValue, int secondValue, Composer composer, int changed,
            int defaults) {
    }
}
