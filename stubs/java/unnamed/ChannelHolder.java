package unnamed;

/** Stand-in for Compose foundation library code: the legacy text field's state as the text toolbar reads it (focus, current text, selection, offset mapping, actions). */
public class ChannelHolder {
    public Object actions;
    public OffsetMap offsetMap;
    public SelectionRange selection;
    public boolean focused;
    public DensityRef current;

    public DensityRef currentText() {
        return current;
    }

    public boolean hasFocus() {
        return focused;
    }
}
