package unnamed;

/** Stand-in for Compose foundation library code: a text field focus/input helper whose await suspends until input is ready; input is always ready here. Plain: called members only. */
public class TextFieldFocus {
    public Object await(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
