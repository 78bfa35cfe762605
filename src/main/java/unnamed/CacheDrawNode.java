/*
 * Caches a draw result built by running the painter and replays it on each draw until something
 * invalidates it. On construction the node registers itself as the cache's parameters, so the
 * build step can read density, size and layout direction from it. A change in observed reads,
 * layout, density or reset clears the result and requests a redraw. The next draw then rebuilds
 * the result lazily before invoking its block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CacheDrawNode extends ModifierNode implements ReadObserverNode, DrawingNode, DrawCacheParams {
    public final DrawCacheState drawState;
    public Function1 painter;
    /**
     * True once a result has been built; every invalidation path clears it.
     */
    public boolean drawn;

    public CacheDrawNode(DrawCacheState drawState, Function1 painter) {
        this.drawState = drawState;
        this.painter = painter;
        drawState.params = this;
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onObservedReadsChanged() {
        resetDrawState();
    }

    @Override
    public final void invalidateDrawCache() {
        resetDrawState();
    }

    // Drops the cached draw result and requests a redraw.
    public final void resetDrawState() {
        this.drawn = false;
        this.drawState.result = null;
        DrawInvalidation.invalidate(this);
    }

    @Override
    public final void onLayoutChange() {
        resetDrawState();
    }

    @Override
    public final void onDensityChange() {
        resetDrawState();
    }

    @Override
    public final void onReset() {
        resetDrawState();
    }

    @Override
    public final void draw(DelegatingDrawScope drawScope) {
        if (!this.drawn) {
            this.drawState.result = null;
            // Rebuilds the cache while observing the state it reads.
            NodeUtils.observeReads(this, new DeferredAction(this, this.drawState, (byte) 12));

            // The build must assign a result; if it leaves the result null, an illegal state error
            // is raised.
            if (this.drawState.result == null) {
                throw Exceptions.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }

        DrawResult result = this.drawState.result;
        result.getClass();

        Function1 block = (Function1) result.block;
        block.invoke(drawScope);
    }

    @Override
    public final DisplayDensity getDensity() {
        return ColumnScope.layoutNodeOf(this).density;
    }

    @Override
    public final long getSize() {
        return NodeUtils.toSize(ColumnScope.coordinatorOf(this, 4).size);
    }

    @Override
    public final ReadingDirection getLayoutDirection() {
        return ColumnScope.layoutNodeOf(this).layoutDirection;
    }
}
