// Stand-in for androidx.work NetworkRequestCompat: the platform network request of a constraint, if
// any.
package unnamed;

public final class ContentTriggers {
    public static final Object DEFAULT = new Object();

    public final Object networkRequest;

    public ContentTriggers(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
