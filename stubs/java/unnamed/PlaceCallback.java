package unnamed;

/** Stand-in for Compose UI library code: a placement lambda placing a measured child. Nothing is placed here. Plain: called members only. */
public final class PlaceCallback implements InviteCallback {
    final Object placeable;

    public PlaceCallback(Object placeable, byte kind) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
