package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's settings widgets (section header and divider, an option selector, a suggestion label,
 * a clickable item, a row text), merged by R8 with library modifier helpers. The library members
 * are stand-ins (materializeModifier, adding an element to a chain); the widgets are the app's,
 * written with the composer and the UI stand-ins: texts show as TextViews, options as checkboxes,
 * and clicks run the given handlers.
 */
public final class LayoutNode {
    /** Group keys of the widgets. */
    private static final int OPTION_KEY = 0x0b7105e1;

    private LayoutNode() {
    }

    // ---- library: modifier helpers (stand-ins) ----

    /** materializeModifier: the chain as it is (see ModifierMaterializer). */
    public static Modifier materialize(Composer composer, oa1 modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** materializeModifier under its other name. */
    public static Modifier resolveModifier(Composer composer, oa1 modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** modifier.then(element) */
    public static Modifier withElement(oa1 modifier, Object element) {
        return Modifier.join(modifier, element instanceof oa1 ? (oa1) element : null);
    }

    // ---- the app's widgets ----

    /** A settings section title, with an optional note under it. */
    public static void sectionHeader(String title, String note, Object modifier, Composer composer, int changed,
            int defaults) {
        composer.a0(-1180745985);
        Texts.emit(composer, title, null, 1);
        if (note != null) {
            Texts.emit(composer, note, null, 0);
        }
        composer.p(false);
    }

    /** The line between settings sections: nothing to read or tap, so nothing is shown. */
    public static void sectionDivider(Object modifier, Composer composer, int changed) {
    }

    /**
     * One checkbox per option, checked for the selected one, followed by its label (label is a
     * composable of the option); choosing an option, by its checkbox or its label, calls onSelect
     * with it.
     */
    public static void optionSelector(List options, Object selected, Object label, Object onSelect, Composer composer,
            int changed) {
        composer.a0(-1418474301);
        for (Object option : options) {
            composer.Y(OPTION_KEY, option);
            Function0<Object> choose = () -> HostView.invoke(onSelect, option);
            HostView.toggle(composer, false, option.equals(selected),
                    (Function1<Object, Object>) checked -> choose.invoke(), null, null);
            NodeUtils.clickable(composer, choose, null, option, label);
            composer.p(false);
        }
        composer.p(false);
    }

    /** An address suggestion: the primary line, and the secondary line when there is one. */
    public static void suggestionLabel(Object scope, String primary, String secondary, long color, Composer composer,
            int changed, int defaults) {
        composer.a0(-1995312201);
        Texts.emit(composer, primary, null, 1);
        if (secondary != null) {
            Texts.emit(composer, secondary, null, 1);
        }
        composer.p(false);
    }

    /** An item whose content runs onClick when clicked. */
    public static void clickableItem(Object modifier, Object onClick, Object content, Composer composer, int changed,
            int defaults) {
        NodeUtils.clickable(composer, onClick instanceof Function0 ? (Function0<?>) onClick : null, null,
                ColumnScopes.COLUMN, content);
    }

    /** A one-line text of a row. */
    public static void text(Object scope, String text, Object modifier, long color, Composer composer, int changed,
            int defaults) {
        Texts.emit(composer, text, modifier, 1);
    }

    /** The trailing part of a row (an arrow): nothing to read or tap, so nothing is shown. */
    public static void trailingContent(Object modifier, Composer composer, int changed) {
    }

    /** The column receiver handed to item content. */
    private static final class ColumnScopes {
        static final ColumnScope COLUMN = new ColumnScope();
    }
}
