package unnamed;

/** Stand-in for Compose UI library code: text field key/input dispatcher (KeyEventHandler). Plain: called members only. */
public class InputDispatcher {
}
