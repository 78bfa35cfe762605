package unnamed;

/** Stand-in for Compose UI library code: CompositionLocals holder (LocalDensity). Plain: called members only. */
public final class UiLocals {
    /** LocalDensity */
    public static final k70 localDensity = new k70((ni0) DensityScope::new);

    private UiLocals() {
    }
}
