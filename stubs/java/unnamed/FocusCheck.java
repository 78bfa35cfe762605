package unnamed;

/** Stand-in for Compose UI library code: FocusState. */
public class FocusCheck {
    public boolean focused;

    public boolean hasFocus() {
        return focused;
    }
}
