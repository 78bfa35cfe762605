package unnamed;

/** Stand-in for Compose text library code: SpanStyle. Keeps the font weight, style, synthesis and family; draws nothing. Plain: called members only. */
public class SpanStyle {
    public final TextWeight c;
    public final Weight d;
    public final Style e;
    public final TypefaceFamily f;

    public SpanStyle(long color, long fontSize, TextWeight fontWeight, Weight fontStyle, Style fontSynthesis,
            TypefaceFamily fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int defaults) {
        c = fontWeight;
        d = fontStyle;
        e = fontSynthesis;
        f = fontFamily;
    }
}
