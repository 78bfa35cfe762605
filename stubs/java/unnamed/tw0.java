package unnamed;

/** Stand-in for Compose foundation library code: LayoutWeightElement (weight, fill). Nothing is measured here. Plain: called members only. */
public class tw0 extends ta1 {
    public final float weight;
    public final boolean fill;

    public tw0(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public na1 c() {
        return new na1();
    }

    @Override
    public void d(na1 node) {
    }
}
