package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose Material library code: LocalTypography (obfuscated holder). Plain: called members only. */
public final class zn2 {
    public static final k70 a = new k70((Function0<Object>) xn2::new);

    private zn2() {
    }
}
