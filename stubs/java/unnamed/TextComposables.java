package unnamed;

/** Stand-in for Compose Material library code: the Text composable (same as Texts). Plain: called members only. */
public final class TextComposables extends Texts {
    private TextComposables() {
    }
}
