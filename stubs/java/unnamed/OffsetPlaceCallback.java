package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI library code: a placement lambda placing a measured child at an offset. Nothing is placed here. Plain: called members only. */
public final class OffsetPlaceCallback implements Function1<Object, Object> {
    final Object placeable;
    final int x;
    final int y;

    public OffsetPlaceCallback(Object placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
