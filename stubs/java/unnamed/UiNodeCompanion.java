package unnamed;

/** Stand-in for Compose UI library code: ComposeUiNode.Companion. Plain: called members only. */
public final class UiNodeCompanion {
    public static final UiNodeCompanion instance = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
