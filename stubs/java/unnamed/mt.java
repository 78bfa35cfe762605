package unnamed;

/** Stand-in for Compose UI library code: CompositionLocals holder (l = LocalFocusManager, q = LocalSoftwareKeyboardController). Plain: called members only. */
public final class mt {
    /** LocalFocusManager */
    public static final k70 l = new k70((ni0) km0::new);
    /** LocalSoftwareKeyboardController */
    public static final k70 q = new k70((ni0) v10::new);

    private mt() {
    }
}
