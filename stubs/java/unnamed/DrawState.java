package unnamed;

/** Stand-in for Compose UI library code: CanvasDrawScope.DrawParams (density, layout direction). */
public class DrawState {
    public Density a;
    public LayoutDirection b;
}
