package unnamed;

/** Stand-in for Compose UI library code: GraphicsLayerScope (the reusable scope of a graphics layer). Plain: values are kept, nothing is drawn. */
public class LayerScope {
    public boolean clip;
    public ScreenDensity density;
    public Direction layoutDirection = Direction.Ltr;
    public ShapeOutline outline;
    public v52 shape;
    public long size;
    public float scaleY = 1.0F;
    public long transformOrigin;

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransformOrigin(long origin) {
        this.transformOrigin = origin;
    }
}
