package unnamed;

/** Stand-in for Compose foundation library code: RoundedCornerShape (obfuscated; the corner size in dp). Plain: called members only. */
public class zx1 implements v52 {
    public final float corner;

    public zx1(float corner) {
        this.corner = corner;
    }

    @Override
    public ShapeOutline createOutline(long size, Direction direction, ScreenDensity density) {
        return new ShapeOutline();
    }
}
