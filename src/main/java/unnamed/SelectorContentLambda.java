/*
 * Captures every argument of one StringResources.composeSelector call, including a defaults mask,
 * and replays that call through e with the Composer it is given. The Integer second argument of e
 * is only null-checked. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorContentLambda implements cj0 {
    public final Repository $modifier;
    public final StripSpec $strip;
    public final ShapeSpec $shape;
    public final ColorSpec $colors;
    public final ContentSpec $content;
    public final EnabledSpec $enabled;
    public final boolean $selected;
    public final StyleSpec $style;
    public final Function1 $onChange;
    public final short $$default;

    public SelectorContentLambda(Repository modifier, StripSpec strip, ShapeSpec shape, ColorSpec colors,
                                 ContentSpec content, EnabledSpec enabled, boolean selected,
                                 StyleSpec style, Function1 onChange, int changed, int defaults) {
        this.$modifier = modifier;
        this.$strip = strip;
        this.$shape = shape;
        this.$colors = colors;
        this.$content = content;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$style = style;
        this.$onChange = onChange;
        // Narrowed to short, so only the low 16 bits of defaults survive; 0x10003 is stored as 3.
        this.$$default = (short) defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always ja0.j0(7), so each replay passes the same value along with the stored
        // defaults.
        int flags = ja0.j0(7);
        StringResources.composeSelector(this.$modifier, this.$strip, this.$shape, this.$colors, this.$content, this.$enabled,
                this.$selected, this.$style, this.$onChange, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
