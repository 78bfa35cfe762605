// Stand-in for a request entry: its id, the request and what to call on success and on failure.
package unnamed;

public final class RequestEntry {
    public final long id;
    public final RequestSet request;
    public final Object onSuccess;
    public final Object onFailure;

    public RequestEntry(long id, RequestSet request, Object onSuccess, Object onFailure) {
        this.id = id;
        this.request = request;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
