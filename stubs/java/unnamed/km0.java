package unnamed;

/** Stand-in for Compose UI library code: FocusManager from LocalFocusManager. Plain: called members only. */
public class km0 {
}
