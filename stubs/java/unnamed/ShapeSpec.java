package unnamed;

/** Stand-in for Compose UI library code: Shape (readable name). Plain: called members only. */
public interface ShapeSpec {
    ShapeOutline createOutline(long size, Direction direction, ScreenDensity density);
}
