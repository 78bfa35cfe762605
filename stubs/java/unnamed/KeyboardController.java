package unnamed;

/** Stand-in for Compose UI library code: SoftwareKeyboardController. Plain: the keyboard is the host's. */
public class KeyboardController {
    public void show() {
    }

    public void hide() {
    }
}
