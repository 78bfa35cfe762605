package unnamed;

/** Stand-in for Compose foundation library code: size modifiers (fillMaxSize, fillMaxWidth, height). Nothing is measured here. Plain: called members only. */
public final class Sizes {
    public static final FillModifier fillMaxSize = new FillModifier();

    private Sizes() {
    }

    public static Modifier fillMaxWidth(oa1 modifier, float fraction) {
        return Modifier.join(modifier, new SizeElement(Float.NaN, Float.NaN));
    }

    public static Modifier height(oa1 modifier, float height) {
        return Modifier.join(modifier, new SizeElement(Float.NaN, height));
    }
}
