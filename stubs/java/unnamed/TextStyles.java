package unnamed;

/** Stand-in for Compose Material library code: Typography under a readable name (caption style). Plain: called members only. */
public class TextStyles {
    public final TextStyleSpec caption = new TextStyleSpec();
}
