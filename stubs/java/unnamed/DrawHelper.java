package unnamed;

/** Stand-in for Compose UI library code: draw helper statics used inside drawWithContent. Plain: called members only. */
public class DrawHelper {
    public static void draw(ContentDrawer p0, DrawScopeHolder p1, DrawArgs p2) { }
}
