package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI library code: text field key input processor (TextFieldKeyInput). Plain: called members only. */
public class KeyEventProcessor {
    public KeyEventProcessor(TextFieldScope p0, TextFieldFocus p1, KeyMapping p2, boolean p3, boolean p4, EditSession p5, ShortcutTable p6, InputDispatcher p7, KeyCombiner p8, Function1 p9, int p10) { }
}
