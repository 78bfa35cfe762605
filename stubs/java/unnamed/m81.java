package unnamed;

/** Stand-in for Compose UI library code: an R8-merged semantics lambda (kind 0: the node is selected as given). Plain: there is no semantics tree, so it sets nothing. */
public class m81 implements yi0 {
    final byte kind;
    final boolean selected;

    public m81(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Object g(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }
}
