package unnamed;

/**
 * Stand-in for Compose Material library code: the Icon composable. It draws nothing; it shows its description
 * as a text, and inside an icon button without one it names the button (HostView.icon), so the
 * button can be seen and clicked. Plain: called members only.
 */
public final class xn0 {
    private xn0() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void a(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        emitIcon(composer, icon, contentDescription, modifier);
    }

    /** Shows an icon's description (or, when clickable, its name); otherwise it names its button (HostView.icon). */
    public static void emitIcon(Composer composer, Object icon, String contentDescription, Object modifier) {
        HostView.icon(composer, icon, contentDescription, modifier);
    }
}
