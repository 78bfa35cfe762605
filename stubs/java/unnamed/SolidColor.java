package unnamed;

/** Stand-in for Compose UI library code: SolidColor, a brush of one colour. Plain: nothing is drawn. */
public class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
