package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation library code: the legacy text field state seen by key input (onValueChange is the field's callback). Plain: called members only. */
public class TextFieldScope {
    public Function1 onValueChange;
}
