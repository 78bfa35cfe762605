package unnamed;

/** Stand-in for library code: a weak reference to a connection. Plain: called members only. */
public class WeakRef extends java.lang.ref.WeakReference<Object> {
    public WeakRef(Object referent) {
        super(referent);
    }
}
