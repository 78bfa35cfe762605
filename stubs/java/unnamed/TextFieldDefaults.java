package unnamed;

/** Stand-in for Compose Material library code: TextFieldDefaults.colors. Nothing is drawn here. Plain: called members only. */
public final class TextFieldDefaults {
    private TextFieldDefaults() {
    }

    /** colors(focusedContainerColor, unfocusedContainerColor, ..., composer, defaults) */
    public static ag2 colors(long focusedContainerColor, long unfocusedContainerColor, long a, long b, Composer composer,
            int defaults) {
        return new ag2();
    }
}
