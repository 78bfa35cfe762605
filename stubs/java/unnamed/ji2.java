package unnamed;

/**
 * Stand-in for Compose UI library code: the material Text composable. Plain: the string shows as a
 * TextView (HostView.text) that runs the click handlers in force; colour, size and style are dropped.
 */
public class ji2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, lineHeight,
     *  overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults). */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, dj2 style, Composer composer, int changed, int changed1, int defaults) {
        HostView.text(composer, text, modifier);
    }

    /** Text of an annotated string (text, modifier, color, fontSize, letterSpacing, lineHeight, overflow,
     *  softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, defaults). */
    public static void c(AnnotatedString text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
            dj2 style, Composer composer, int changed, int defaults) {
        HostView.text(composer, text == null ? "" : text.toString(), modifier);
    }
}
