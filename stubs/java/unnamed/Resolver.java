package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose text library code: FontFamily.Resolver. Resolves to the platform default typeface of the weight. Plain: called members only. */
public class Resolver {
    public ResolvedTypeface b(TypefaceFamily family, TextWeight weight, int synthesis, int style) {
        boolean bold = weight != null && weight.weight >= 600;
        boolean italic = style == 1;
        return new ResolvedTypeface(Typeface.defaultFromStyle(
                bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL)));
    }
}
