package unnamed;

/** Stand-in for Compose UI library code: graphics geometry (Path/Rect helpers; roundOut). Plain: called members only. */
public class Geometry {
    public static IntBounds roundOut(Bounds rect) {
        return new IntBounds((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right),
                (int) Math.ceil(rect.bottom));
    }
}
