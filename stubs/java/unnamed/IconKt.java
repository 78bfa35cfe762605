package unnamed;

/** Stand-in for Compose UI library code: the material Icon composable. Plain: shown only as its description (HostView.icon). */
public class IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void a(do0 icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        HostView.icon(composer, icon, contentDescription, modifier);
    }
}
