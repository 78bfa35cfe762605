package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose Material library code: LocalColorScheme (obfuscated holder). Plain: called members only. */
public final class yo {
    public static final k70 a = new k70((Function0<Object>) wo::new);

    private yo() {
    }
}
