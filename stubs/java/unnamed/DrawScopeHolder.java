package unnamed;

/** Stand-in for Compose UI library code: the owner's shared draw scope (LayoutNodeDrawScope). Plain: it records through a DelegatingDrawScope, nothing is drawn. */
public class DrawScopeHolder {
    final DelegatingDrawScope scope = new DelegatingDrawScope();

    public void recordContent(Canvas canvas, long size, DrawNodeHolder coordinator, DrawContentNode node, GraphicsLayer layer) {
        scope.recordContent(canvas, size, coordinator, node, layer);
    }
}
