package unnamed;

/** Stand-in for Compose Material library code: the Tab composable. Its text shows and runs onClick (NodeUtils.clickable). Plain: called members only. */
public final class TabKt {
    private TabKt() {
    }

    /** Tab(text, onClick, modifier, enabled, icon, interactionSource, composer, changed). */
    public static void Tab(Object text, kotlin.jvm.functions.Function0<?> onClick, Object modifier, boolean enabled,
            Object icon, Object interactionSource, Composer composer, int changed) {
        NodeUtils.clickable(composer, onClick, null, null, text);
    }
}
