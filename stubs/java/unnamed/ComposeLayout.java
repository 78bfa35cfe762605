package unnamed;

/** Stand-in for Compose UI library code: ComposeUiNode.Companion. */
public class ComposeLayout {
    public static final ComposeLayout INSTANCE = new ComposeLayout();
}
