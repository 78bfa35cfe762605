package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI library code: a placement lambda placing a measured child. Nothing is placed here. Plain: called members only. */
public final class PlaceCallback implements Function1<Object, Object> {
    final Object placeable;

    public PlaceCallback(Object placeable, byte kind) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
