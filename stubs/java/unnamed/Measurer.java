package unnamed;

/** Stand-in for Compose material library code: the anchors of a sheet, giving the height to settle at for a value (NaN when there is none). Plain: nothing is measured. */
public class Measurer {
    public float targetHeight(Object value) {
        return Float.NaN;
    }
}
