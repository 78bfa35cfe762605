package unnamed;

/** Stand-in for Compose UI library code: GraphicsLayer passed to node draw callback. Plain: called members only. */
public class DensityState {
}
