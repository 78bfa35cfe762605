// Stand-in for androidx.work NetworkRequestCompat: the platform network request of a constraint, if
// any.
package unnamed;

public final class ContentTriggers {
    public final Object networkRequest;

    public ContentTriggers(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
