package unnamed;

/** Stand-in for Compose foundation library code: TextFieldValue (text, selection packed start/end, composition). */
public class EditValue {
    /** The annotated text of a value (its raw string). */
    public static final class Text {
        public final String raw;

        public Text(String raw) {
            this.raw = raw;
        }
    }

    public final Text text;
    public final long selection;
    public final Object composition;

    public EditValue(Text text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
