package unnamed;

/** Stand-in for Compose UI library code: Outline.Generic (an outline given by a path). Plain: the path is kept; its bounds are not known here. */
public class GenericOutline extends ShapeOutline {
    public final PathData path;

    public GenericOutline(PathData path) {
        this.path = path;
    }
}
