package unnamed;

/** Stand-in for Compose foundation library code: TextFieldSelectionManager. No handles are dragged and no toolbar is shown here. Plain: called members only. */
public class TextFieldSelection {
    public boolean toolbarVisible;
    public HandleState handleState;
    public boolean selectionMode;

    public void setToolbarVisible(boolean visible) {
        this.toolbarVisible = visible;
    }

    public void setHandleState(HandleState state) {
        this.handleState = state;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** The position of a dragged handle, or null when none is dragged (never, here). */
    public PackedOffset getDragPosition() {
        return null;
    }

    /** The field's value (text and packed selection). */
    public EditValue fieldValue = new EditValue(new EditValue.Text(""), 0L, null);
    /** The handle being dragged (a HandleKind), null when none. */
    public final StateCell draggingHandle = new StateCell(null);
    /** The field's text layout state: null, as nothing is laid out here. */
    public FieldState layoutState;
    /** The visual transformation's offset mapping (identity). */
    public final OffsetMap offsetMapping = new OffsetMap();

    public EditValue getFieldValue() {
        return fieldValue;
    }

    /** The text shown in the field. */
    public AnnotatedString getText() {
        return new AnnotatedString(fieldValue.text.raw);
    }

    /** Stand-in for LegacyTextFieldState: the layout result and what it was laid out from. */
    public static final class FieldState {
        public Input input;
        Result layoutResult;

        public Result getLayoutResult() {
            return layoutResult;
        }
    }

    /** Stand-in for TextLayoutInput: the text laid out. */
    public static final class Input {
        public AnnotatedString text;
    }

    /** Stand-in for TextLayoutResultProxy: maps a position into the text and holds the layout. */
    public static final class Result {
        public Layout layout;

        /** A position of the decoration box in the inner text's coordinates (the same, here). */
        public long positionOf(long position) {
            return position;
        }
    }

    /** Stand-in for TextLayoutResult: line edges and the paragraphs. */
    public static final class Layout {
        public Paragraphs paragraphs;

        public float lineLeft(int line) {
            return 0.0F;
        }

        public float lineRight(int line) {
            return 0.0F;
        }
    }

    /** Stand-in for MultiParagraph: the line of an offset and line tops and bottoms. */
    public static final class Paragraphs {
        public int lineForOffset(int offset) {
            return 0;
        }

        public float lineTop(int line) {
            return 0.0F;
        }

        public float lineBottom(int line) {
            return 0.0F;
        }
    }
}
