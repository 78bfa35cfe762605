package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI library code: staticCompositionLocalOf (LocalShapes): a composition local whose default the factory makes. */
public class IconProvider extends k70 {
    public IconProvider(kotlin.jvm.functions.Function0<Object> defaults, byte kind) {
        super(defaults);
    }
}
