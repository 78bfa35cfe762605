package unnamed;

/** Stand-in for Compose UI library code: CacheDrawScope (its params and the DrawResult built by onDraw). */
public class DrawCacheState {
    public Object params;
    public DrawResult result;
}
