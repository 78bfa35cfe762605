/*
 * Holds the arguments of one ListItems.item call for an item id and replays that call through e
 * with the Composer it is given, returning Unit. Colors, state, style, padding, arrangement and
 * extras are passed through unchanged on every replay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemContent implements cj0 {
    public final Long $itemId;
    public final Function1 $onClick;
    public final ItemColors $colors;
    public final ItemState $state;
    public final ItemStyle $style;
    public final ItemPadding $padding;
    public final ArrangementSpec $arrangement;
    public final ItemExtras $extras;

    public ListItemContent(Long itemId, Function1 onClick, ItemColors colors, ItemState state, ItemStyle style,
                           ItemPadding padding, ArrangementSpec arrangement, ItemExtras extras, int changed) {
        this.$itemId = itemId;
        this.$onClick = onClick;
        this.$colors = colors;
        this.$state = state;
        this.$style = style;
        this.$padding = padding;
        this.$arrangement = arrangement;
        this.$extras = extras;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj must be a Composer; obj2 must be an Integer, but only its null check matters.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags always come from ja0.j0(1), so every replay passes the same value.
        int flags = ja0.j0(1);
        ListItems.item(this.$itemId, this.$onClick, this.$colors, this.$state, this.$style, this.$padding,
                this.$arrangement, this.$extras, composer, flags);
        return Unit.INSTANCE;
    }
}
