package unnamed;

/** Stand-in for Compose UI library code: a layout-aware modifier node (called when placed). */
public interface LayoutListener {
    void onLayout(LayoutScope scope);
}
