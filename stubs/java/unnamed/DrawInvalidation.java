package unnamed;

/** Stand-in for Compose UI library code: invalidateDraw helper for modifier nodes. Plain: called members only. */
public class DrawInvalidation {
    public static void invalidate(CacheDrawNode p0) { }
}
