package unnamed;

/** Stand-in for Compose UI library code: text field key-input session state (e.g. TextPreparedSelectionState). Plain: called members only. */
public class EditSession {
}
