package unnamed;

/** Stand-in for Compose UI library code: Outline. Nothing is drawn here, so an outline knows no bounds unless a kind says so. Plain: called members only. */
public class ShapeOutline {
    /** The bounds of the outline, or null when not known. */
    public Bounds bounds() {
        return null;
    }
}
