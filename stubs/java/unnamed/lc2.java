package unnamed;

/** Stand-in for Compose material library code: Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). Plain: its content. */
public class lc2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        HostView.content(content, composer, null);
    }
}
