// Stands in for library code holding the 4-bit index of a token of a CounterHolder's counter.
package unnamed;

/** Stands in for library code holding the 4-bit index of a token of a CounterHolder's counter. */
public class TokenSlot {
    public int index;
}
