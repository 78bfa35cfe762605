package unnamed;

/**
 * Stand-in for Compose UI library code: verticalScroll, rememberScrollState, Button and
 * TextButton. Plain: scrolling is left to the host; buttons run onClick (HostView.clickable).
 */
public class Controls {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        HostView.clickable(composer, on ? onClick : null, null, null, content, (Object) null);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        HostView.clickable(composer, on ? onClick : null, null, null, content, (Object) null);
    }

    /** Modifier.verticalScroll(state, enabled): the modifier unchanged. */
    public static Modifier verticalScroll(Object modifier, Object state, boolean enabled) {
        return la1.of(modifier);
    }

    /** rememberScrollState(): a scroll state kept in the composition. */
    public static Object rememberScrollState(Composer composer) {
        return MailListLabels.rememberScrollState(composer);
    }
}
