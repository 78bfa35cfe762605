package unnamed;

/** Stand-in for Compose UI library code: LayoutDirection (readable name; a plain class, so that another LayoutDirection name can extend it). Plain: called members only. */
public class ReadingDirection {
    public static final ReadingDirection Ltr = new ReadingDirection("Ltr");
    public static final ReadingDirection Rtl = new ReadingDirection("Rtl");

    private final String name;

    protected ReadingDirection(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
