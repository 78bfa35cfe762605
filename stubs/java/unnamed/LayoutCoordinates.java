package unnamed;

/** Stand-in for Compose UI library code: LayoutCoordinates (E = isAttached). Nothing is laid out here. Plain: called members only. */
public class LayoutCoordinates {
    public boolean E() {
        return false;
    }
}
