/*
 * A modifier node that receives layout callbacks and ignores them.
 */
package unnamed;

public final class NoOpDrawer extends ModifierNode implements LayoutListener {
    @Override
    public final void onLayout(LayoutScope scope) {}
}
