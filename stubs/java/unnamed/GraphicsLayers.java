package unnamed;

/** Stand-in for Compose UI library code: Modifier.graphicsLayer(block). Plain: nothing is drawn, so the modifier is given back. */
public class GraphicsLayers {
    public static Modifier layer(Object modifier, Object block) {
        return la1.of(modifier);
    }
}
