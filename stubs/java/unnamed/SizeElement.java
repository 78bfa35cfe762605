package unnamed;

/** Stand-in for Compose foundation library code: SizeElement (min width, min height). Nothing is measured here. Plain: called members only. */
public class SizeElement extends ta1 {
    final float width;
    final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public na1 c() {
        return new na1();
    }

    @Override
    public void d(na1 node) {
    }
}
