package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI library code: CompositionLocals holder (LocalDensity). Plain: called members only. */
public final class UiLocals {
    /** LocalDensity */
    public static final k70 localDensity = new k70((Function0<Object>) DensityScope::new);

    private UiLocals() {
    }
}
