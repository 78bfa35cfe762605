package unnamed;

/** Stand-in for Compose UI library code: RoundedCornerShape(size dp). Plain: the shape is kept, nothing is drawn. */
public class ay1 {
    public static zx1 a(float size) {
        return new zx1(size);
    }
}
