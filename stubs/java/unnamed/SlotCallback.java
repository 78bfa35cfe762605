package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation library code: the DisposableEffect lambda of a cached lazy item. Nothing is cached here. Plain: called members only. */
public final class SlotCallback implements Function1<Object, Object> {
    final SlotRef slotRef;

    public SlotCallback(SlotRef slotRef, byte kind) {
        this.slotRef = slotRef;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
