package unnamed;

/** Stand-in for Compose foundation library code: a text field's state (selection, text, focus; interaction mode and keyboard). */
public class InputState {
    public final Object selection;
    public final String text;
    public final boolean focused;
    public KeyboardController keyboard;
    public InteractionMode mode = InteractionMode.None;

    public InputState(Object selection, String text, boolean focused) {
        this.selection = selection;
        this.text = text;
        this.focused = focused;
    }

    public InteractionMode mode() {
        return mode;
    }
}
