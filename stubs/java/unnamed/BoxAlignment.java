package unnamed;

/** Stand-in for Compose UI library code: Alignment (Alignment.TopStart). Plain: called members only. */
public class BoxAlignment {
}
