package unnamed;

/** Stand-in for Compose UI library code: materializeModifier(composer, modifier). Nothing is composed into modifiers here, so the chain is returned as it is. Plain: called members only. */
public class ModifierMaterializer {
    protected ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, oa1 modifier) {
        return Modifier.join(modifier, null);
    }
}
