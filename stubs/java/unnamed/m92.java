package unnamed;

/** Stand-in for Compose UI text library code: SpanStyle (color, fontSize, fontWeight, ... with the default mask). Plain: kept, not drawn. */
public class m92 {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;

    public m92(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
