package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose Material library code: the DropdownMenu composable holder (same as Menus). Plain: called members only. */
public final class u7 extends Menus {
    private u7() {
    }

    public static void a(boolean expanded, Function0<Object> onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content,
            Composer composer, int changed) {
        dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, content, composer, changed);
    }
}
