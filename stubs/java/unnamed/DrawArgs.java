package unnamed;

/** Stand-in for Compose UI library code: draw-with-content arguments (painter/icon drawing). Plain: called members only. */
public class DrawArgs {
}
