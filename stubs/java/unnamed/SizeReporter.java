package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI library code: an onGloballyPositioned size reporter. Nothing is positioned here, so it never reports. Plain: called members only. */
public final class SizeReporter implements Function1<Object, Object> {
    final Object density;
    final Object sizeState;
    final byte kind;

    public SizeReporter(Object density, Object sizeState, byte kind) {
        this.density = density;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        return kotlin.Unit.INSTANCE;
    }
}
