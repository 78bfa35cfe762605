package unnamed;

/** Stand-in for Compose Material library code: LocalColorScheme (obfuscated holder). Plain: called members only. */
public final class yo {
    public static final k70 a = new k70((ni0) wo::new);

    private yo() {
    }
}
