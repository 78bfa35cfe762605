package unnamed;

/** Stand-in for Compose Material library code: DropdownMenuItem. Its text shows and runs onClick (NodeUtils.clickable). Plain: called members only. */
public final class MenuItems {
    private MenuItems() {
    }

    /** DropdownMenuItem(text, onClick, modifier, enabled, leadingIcon, trailingIcon, composer, changed). */
    public static void menuItem(Object text, kotlin.jvm.functions.Function0<?> onClick, Object modifier,
            boolean enabled, Object leadingIcon, Object trailingIcon, Composer composer, int changed) {
        NodeUtils.clickable(composer, onClick, null, null, text);
    }
}
