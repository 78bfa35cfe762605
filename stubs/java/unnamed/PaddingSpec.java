package unnamed;

/** Stand-in for Compose foundation library code: PaddingValues (e.g. the navigation bar padding). Plain: called members only. */
public class PaddingSpec extends PaddingAmounts {
    public PaddingSpec(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
