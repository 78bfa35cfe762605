/*
 * Stand-in for the state a SyncStateFactory builds: the five values it was given.
 */
package unnamed;

public class SyncStateImpl extends SyncState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SyncStateImpl(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
