package unnamed;

/** Stand-in for Compose foundation library code: PaddingElement (start, top, end, bottom, rtlAware). Nothing is laid out here. Plain: called members only. */
public class PaddingElement extends ModifierNodeElement {
    final float start;
    final float top;
    final float end;
    final float bottom;
    final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    /** With the defaults mask of the generated constructor (unset sides are 0). */
    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware, int defaults) {
        this((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end,
                (defaults & 8) != 0 ? 0f : bottom, rtlAware);
    }

    @Override
    public ModifierNode create() {
        PaddingModifier node = new PaddingModifier();
        node.padding = new PaddingAmounts(start, top, end, bottom);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((PaddingModifier) node).padding = new PaddingAmounts(start, top, end, bottom);
    }
}
