package unnamed;

/**
 * Stand-in for Compose UI library code: the Material3 TextButton. Plain: its content runs onClick
 * (HostView.clickable).
 */
public class Buttons {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        // The default mask marks enabled (bit 2) when the caller left it out: enabled then.
        boolean on = enabled || (defaults & 4) != 0;
        HostView.clickable(composer, on ? onClick : null, null, null, content, (Object) null);
    }
}
