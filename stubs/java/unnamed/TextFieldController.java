package unnamed;

/** Stand-in for Compose foundation library code: the legacy text field state and selection manager seen by the input connection. Plain: called members only. */
public class TextFieldController {
    public OffsetMap offsetMapping = new OffsetMap();
    public boolean editable;
    public EditValue value;
    public TextFieldSelection selectionManager = new TextFieldSelection();
    public TextFieldScope session = new TextFieldScope();
}
