package unnamed;

/** Stand-in for Compose UI library code: the SoftwareKeyboardController implementation. Plain: the keyboard is the host's. */
public class DefaultKeyboardController extends KeyboardController {
}
