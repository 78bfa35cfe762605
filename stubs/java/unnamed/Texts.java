package unnamed;

import android.widget.TextView;

/**
 * Stand-in for Compose Material library code: the Text composable (readable name; TextKt and
 * TextComposables are the same). It measures and draws nothing: the string shows as an android
 * TextView, which runs the click of the node it sits in (see NodeUtils.enclosingClick).
 * Plain: called members only.
 */
public class Texts {
    protected Texts() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration,
     * lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults).
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        emit(composer, text, modifier, maxLines);
    }

    /** Shows text as a TextView that runs the click in force here (see HostView.text). */
    public static TextView emit(Composer composer, CharSequence text, Object modifier, int maxLines) {
        TextView view = HostView.text(composer, text, modifier);
        if (view != null && maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
        }
        return view;
    }
}
