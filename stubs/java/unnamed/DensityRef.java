package unnamed;

/** Stand-in for Compose foundation library code: a text field's current value (its text). */
public class DensityRef {
    public final String text;

    public DensityRef(String text) {
        this.text = text;
    }
}
