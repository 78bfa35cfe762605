package unnamed;

/** Stand-in for Compose UI library code: BorderModifierNodeElement (width, brush, shape). Plain: nothing is drawn. */
public class BorderModifierNodeElement implements Modifier {
    final float width;
    final SolidColor brush;
    final zx1 shape;

    public BorderModifierNodeElement(float width, SolidColor brush, zx1 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
