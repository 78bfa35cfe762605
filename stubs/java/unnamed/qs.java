package unnamed;

/** Stand-in for Compose UI library code: ComposeUiNode.Companion (obfuscated). Plain: called members only. */
public final class qs {
    public static final qs b = new qs();

    private qs() {
    }
}
