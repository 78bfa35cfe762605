package unnamed;

/** Stand-in for Compose UI library code: Modifier companion, the empty modifier (same as SpacerSize). Plain: called members only. */
public final class ModifierRoot extends SpacerSize {
    public static final ModifierRoot instance = new ModifierRoot();

    private ModifierRoot() {
    }
}
