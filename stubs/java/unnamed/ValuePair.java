// Stands in for kotlin.Pair under a readable name (first, second); one thing with ul1.
package unnamed;

/** Stands in for kotlin.Pair under a readable name (first, second); one thing with ul1. */
public final class ValuePair extends ul1 {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
