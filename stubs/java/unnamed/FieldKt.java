package unnamed;

/** Stand-in for Compose UI library code: the material3 IconButton. Plain: its content (the icon) runs onClick (HostView.clickable). */
public class FieldKt {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void field(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        HostView.clickable(composer, on ? onClick : null, null, null, content);
    }
}
