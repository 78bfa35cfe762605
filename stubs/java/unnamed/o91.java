package unnamed;

/** Stand-in for Compose UI library code: Modifier companion, the empty modifier (same as SpacerSize). Plain: called members only. */
public final class o91 extends SpacerSize {
    public static final o91 d = new o91();

    private o91() {
    }
}
