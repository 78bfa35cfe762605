package unnamed;

/** Stand-in for Compose UI library code: materializeModifier (same as ModifierMaterializer). Plain: called members only. */
public final class Modifiers extends ModifierMaterializer {
    private Modifiers() {
    }
}
