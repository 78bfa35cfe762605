package unnamed;

/** Stand-in for Compose UI library code: Alignment (obfuscated; horizontal and vertical bias). Plain: called members only. */
public class yh {
    public final float horizontalBias;
    public final float verticalBias;

    public yh(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
