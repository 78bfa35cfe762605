/*
 * Shape whose outline always wraps the stored path, whatever the requested size, direction or
 * density.
 */
package unnamed;

public final class ProviderFactory implements ShapeSpec {
    public final PathData source;

    public ProviderFactory(PathData source) {
        this.source = source;
    }

    @Override
    public final ShapeOutline createOutline(long size,
                                            Direction direction,
                                            ScreenDensity density) {
        // A new GenericOutline is made on each call, and all of them share the same path object.
        return new GenericOutline(
                this.source
        );
    }
}
