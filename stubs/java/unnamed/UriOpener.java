package unnamed;

/** Stand-in for Compose UI library code: AndroidUriHandler (its context). Plain: called members only. */
public class UriOpener {
    public final android.content.Context context;

    public UriOpener(android.content.Context context) {
        this.context = context;
    }
}
