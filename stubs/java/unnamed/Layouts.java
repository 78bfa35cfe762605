package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for Compose UI library code: R8-merged statics: the window-insets padding helpers
 * (nothing is measured, so each gives its modifier back or no padding), the default LayoutParams of
 * ComposeView, and the material OutlinedTextField (an EditText whose edits call onValueChange).
 */
public class Layouts {
    /** ComponentActivity.setContent's default: match the parent both ways. */
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /** WindowInsets.navigationBars as padding: none here. */
    public static PaddingSpec navigationBarPadding(Composer composer) {
        return new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /** Modifier.windowInsetsPadding(...): the modifier unchanged. */
    public static Modifier withBarInsets(Object modifier, Composer composer, int changed, int defaults) {
        return la1.of(modifier);
    }

    /** Modifier.systemBarsPadding(): the modifier unchanged. */
    public static Modifier withInsets(Composer composer, Object modifier) {
        return la1.of(modifier);
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
     * placeholder, leadingIcon, trailingIcon, supportingText, singleLine, maxLines, minLines,
     * interactionSource, colors, composer, changed, changed1, defaults): the label shows as a text
     * above an EditText whose edits call onValueChange with the new String.
     */
    public static void outlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object supportingText, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        composer.a0(-1830206519);
        if (label != null) {
            HostView.content(label, composer, null);
        }
        HostView.textField(composer, value, readOnly ? null : onValueChange, modifier, null);
        if (supportingText != null) {
            HostView.content(supportingText, composer, null);
        }
        composer.p(false);
    }
}
