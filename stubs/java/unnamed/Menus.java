package unnamed;

/**
 * Stand-in for Compose Material library code: the DropdownMenu composable. While expanded its
 * content is shown in place (the items run their clicks); closed, nothing is shown. Plain: called
 * members only.
 */
public class Menus {
    protected Menus() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer, changed). */
    public static void dropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            Object content, Composer composer, int changed) {
        composer.a0(0x3e4a5d01);
        if (expanded) {
            NodeUtils.invokeContent(content, Task.INSTANCE, composer);
        }
        composer.p(false);
    }
}
