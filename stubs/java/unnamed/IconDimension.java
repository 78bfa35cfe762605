package unnamed;

/** Stand-in for Compose UI library code: CornerSize (a size in dp). Plain: kept, not drawn. */
public class IconDimension {
    public final float size;

    public IconDimension(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconDimension && ((IconDimension) other).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }
}
