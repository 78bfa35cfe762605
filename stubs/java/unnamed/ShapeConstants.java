package unnamed;

/** Stand-in for Compose UI library code: RectangleShape. Plain: called members only. */
public final class ShapeConstants {
    public static final v52 rectangle = (size, direction, density) -> new ShapeOutline();

    private ShapeConstants() {
    }
}
