package unnamed;

/** Stand-in for Compose UI library code: bring-into-view bounds provider lambda (() -> Rect?). Plain: called members only. */
public class BoundsSupplier {
}
