package unnamed;

/** Stand-in for Compose UI library code: Alignment.Horizontal (obfuscated; a bias from -1 start to 1 end). Plain: called members only. */
public class wh {
    public final float bias;

    public wh(float bias) {
        this.bias = bias;
    }
}
