package unnamed;

/** Stand-in for Compose UI library code: the default text style. */
public class DefaultStyles {
    public static final StyleSpec DEFAULT = new StyleSpec();
}
