package unnamed;

/** Stand-in for Compose Material library code: the Text composable holder (same as Texts). Plain: called members only. */
public final class TextKt extends Texts {
    private TextKt() {
    }

    /** Text(text, modifier, color, ... style, composer, changed, changed1, defaults). */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight,
            Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        emit(composer, text, modifier, maxLines);
    }
}
