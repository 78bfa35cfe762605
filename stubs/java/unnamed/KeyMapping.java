package unnamed;

/** Stand-in for Compose foundation library code: the text field's KeyMapping (key events to edit commands). */
public interface KeyMapping {
}
