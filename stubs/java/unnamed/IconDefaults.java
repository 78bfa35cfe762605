package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI library code: R8-merged no-argument lambdas; kind 13 makes the default material Shapes. */
public class IconDefaults implements kotlin.jvm.functions.Function0<Object> {
    final byte kind;

    public IconDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Shapes();
    }
}
