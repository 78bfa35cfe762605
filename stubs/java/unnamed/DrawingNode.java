package unnamed;

/** Stand-in for Compose UI library code: DrawModifierNode (with the cache-draw node's invalidation hooks). Plain: nothing draws. */
public interface DrawingNode {
    void draw(DelegatingDrawScope scope);

    void invalidateDrawCache();

    void onLayoutChange();

    void onDensityChange();
}
