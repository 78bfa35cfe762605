package unnamed;

/** Stand-in for Compose foundation library code: a bring-into-view request (bounds supplier, continuation to resume). Plain: called members only. */
public class ViewRequest {
    public final kotlin.jvm.functions.Function0<Object> boundsSupplier;
    public final kotlin.coroutines.Continuation<Object> continuation;

    public ViewRequest(kotlin.jvm.functions.Function0<Object> boundsSupplier,
            kotlin.coroutines.Continuation<Object> continuation) {
        this.boundsSupplier = boundsSupplier;
        this.continuation = continuation;
    }
}
