// Stands in for library functions that R8 merged under one name: Compose's padding modifiers.
package unnamed;

/**
 * Stands in for library functions that R8 merged under one name: Compose's padding modifiers.
 * Padding, like all layout in these stand-ins, shows nothing: the modifier is passed on as it is.
 */
public final class BoxingKt {
    private BoxingKt() {
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier padding(oa1 modifier, float horizontal, float vertical) {
        return Modifier.join(modifier, null);
    }

    /** Modifier.padding(all). */
    public static Modifier paddingAll(oa1 modifier, float all) {
        return Modifier.join(modifier, null);
    }

    /** Modifier.padding(all), under its obfuscated name. */
    public static Modifier A(oa1 modifier, float all) {
        return Modifier.join(modifier, null);
    }
}
