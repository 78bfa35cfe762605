package unnamed;

/** Stand-in for Compose foundation library code: Modifier.padding(horizontal, vertical). Plain: called members only. */
public final class PaddingDefaults {
    private PaddingDefaults() {
    }

    public static Modifier padding(oa1 modifier, float horizontal, float vertical) {
        return Modifier.join(modifier, new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }
}
