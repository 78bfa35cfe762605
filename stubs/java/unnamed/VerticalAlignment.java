package unnamed;

/** Stand-in for Compose UI library code: Alignment.Vertical (readable name of xh). Plain: called members only. */
public class VerticalAlignment extends xh {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}
