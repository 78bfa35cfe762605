package unnamed;

/** Stand-in for Compose UI library code: Alignment.Vertical (obfuscated; a bias from -1 top to 1 bottom). Plain: called members only. */
public class xh extends Alignment {
    public final float bias;

    public xh(float bias) {
        this.bias = bias;
    }
}
