package unnamed;

/** Stand-in for Compose UI library code: ContentDrawScope. Plain: called members only. */
public class ContentDrawer {
    public void drawContent() { }
    public DrawContentNode drawScope;
}
