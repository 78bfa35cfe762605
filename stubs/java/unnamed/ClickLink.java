package unnamed;

import android.os.Handler;

/** Stand-in for Compose UI text library code: LinkAnnotation.Clickable (a tag and its handler). */
public class ClickLink extends LinkTarget {
    public final String tag;
    public final UrlLink.Handler handler;

    public ClickLink(String tag, UrlLink.Handler handler) {
        this.tag = tag;
        this.handler = handler;
    }
}
