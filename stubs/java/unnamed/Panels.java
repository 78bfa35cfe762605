package unnamed;

/** Stand-in for Compose material library code: a panel (drawer or sheet) around its content. Plain: its content. */
public class Panels {
    public static void render(PanelState panel, Object content, Composer composer, int changed) {
        HostView.content(content, composer, null);
    }
}
