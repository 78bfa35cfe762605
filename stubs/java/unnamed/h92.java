package unnamed;

/** Stand-in for Compose UI library code: SolidColor, a brush of one colour. Plain: nothing is drawn. */
public class h92 {
    public final long value;

    public h92(long value) {
        this.value = value;
    }
}
