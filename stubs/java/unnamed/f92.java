package unnamed;

/** Stand-in for Compose UI library code: SoftwareKeyboardController (LocalSoftwareKeyboardController). Plain: called members only. */
public class f92 {
}
