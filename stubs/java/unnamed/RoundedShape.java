package unnamed;

/** Stand-in for Compose foundation library code: RoundedCornerShape (readable name of zx1). Plain: called members only. */
public class RoundedShape extends zx1 {
    public RoundedShape(float corner) {
        super(corner);
    }
}
