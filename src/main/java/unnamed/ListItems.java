package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings screens' list rows: a row's title and description (rowTexts), a section label
 * (sectionLabel), a row with a switch (switchRow), and an item row that reports its id when tapped
 * (item).
 */
public final class ListItems {
    private ListItems() {
    }

    /** A row's texts: the title, and the description under it when there is one. */
    public static void rowTexts(Object scope, String title, String description, long color, Composer composer, int changed,
            int defaults) {
        composer.a0(-608393701);
        Texts.emit(composer, title, null, 1);
        if (description != null && (defaults & 2) == 0) {
            Texts.emit(composer, description, null, 2);
        }
        composer.p(false);
    }

    /** A section label, with its note under it when there is one. */
    public static void sectionLabel(String title, String note, Object modifier, Composer composer, int changed, int defaults) {
        Widgets.sectionHeader(title, (defaults & 2) == 0 ? note : null, modifier, composer, 0, note == null ? 2 : 0);
    }

    /**
     * A row with a switch: its title and description; tapping the row or the switch calls
     * onCheckedChange with the new state.
     */
    public static void switchRow(String title, boolean checked, String description, Function1 onCheckedChange, Composer composer,
            int changed, int defaults) {
        composer.a0(-608393702);
        kotlin.jvm.functions.Function0<Object> toggle = () -> onCheckedChange.invoke(!checked);
        Texts.emit(composer, title, Modifier.clickable(null, toggle, null), 1);
        if (description != null && (defaults & 4) == 0) {
            Texts.emit(composer, description, null, 3);
        }
        HostView.toggle(composer, true, checked, (kotlin.jvm.functions.Function1<Object, Object>) on -> toggle.invoke(),
                null, title);
        composer.p(false);
    }

    /** An item row: tapping it calls onClick with the item's id. */
    public static void item(Long itemId, Function1 onClick, ItemColors colors, ItemState state, ItemStyle style,
            ItemPadding padding, ArrangementSpec arrangement, ItemExtras extras, Composer composer, int changed) {
        composer.Y(-608393703, itemId);
        HostView.clickable(composer, onClick == null ? null
                : (kotlin.jvm.functions.Function0<Object>) () -> onClick.invoke(itemId), null,
                String.valueOf(itemId), null);
        composer.p(false);
    }
}
