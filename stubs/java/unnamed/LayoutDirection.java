package unnamed;

/** Stand-in for Compose UI library code: LayoutDirection (Ltr, Rtl) under its obfuscated-side name; it is the ReadingDirection of the readable files. */
public class LayoutDirection extends ReadingDirection {
    public static final LayoutDirection Ltr = new LayoutDirection("Ltr");
    public static final LayoutDirection Rtl = new LayoutDirection("Rtl");

    protected LayoutDirection(String name) {
        super(name);
    }
}
