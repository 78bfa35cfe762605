package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI library code: CompositionLocals holder (l = LocalFocusManager, q = LocalSoftwareKeyboardController). Plain: called members only. */
public final class mt {
    /** LocalFocusManager */
    public static final k70 l = new k70((Function0<Object>) km0::new);
    /** LocalSoftwareKeyboardController */
    public static final k70 q = new k70((Function0<Object>) v10::new);

    private mt() {
    }
}
