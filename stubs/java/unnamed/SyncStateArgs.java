/*
 * Stand-in for the arguments a SyncStateFactory builds a state from.
 */
package unnamed;

public class SyncStateArgs {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SyncStateArgs(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
