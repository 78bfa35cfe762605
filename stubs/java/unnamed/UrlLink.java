package unnamed;

/** Stand-in for Compose text library code: LinkAnnotation.Url (url, and a handler taking the click instead). Plain: called members only. */
public class UrlLink extends LinkTarget {
    public final String url;
    public final Handler handler;

    public UrlLink(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    /** A link click handler (its listener and the uri handed to it). */
    public static final class Handler {
        public Object callback;
        public Object uri;
    }
}
