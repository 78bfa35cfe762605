package unnamed;

/** Stand-in for Compose UI library code: LinkInteractionListener of a text link. Plain: called members only. */
public interface UriCallback {
    void onUri(android.net.Uri uri);
}
