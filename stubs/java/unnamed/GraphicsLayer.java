package unnamed;

/** Stand-in for Compose UI library code: GraphicsLayer (graphics layer record/draw). Plain: called members only. */
public class GraphicsLayer {
}
