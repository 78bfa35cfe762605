package unnamed;

/** A settings row's title with its description under it. */
public final class Labels {
    private Labels() {
    }

    public static void labeled(String title, String description, Composer composer, int changed) {
        ListItems.rowTexts(null, title, description, 0L, composer, changed, description == null ? 2 : 0);
    }
}
