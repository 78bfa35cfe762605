package unnamed;

/** Stand-in for Compose UI library code: ImageVector (readable name; extends do0). Only its name is kept: an icon button shows it when the icon has no description. Plain: called members only. */
public class VectorIcon extends do0 {
    public final String name;

    public VectorIcon(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
