// Stands in for the stdlib's asSequence() of a range.
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Stands in for the stdlib's asSequence() of a range. */
public final class RangeSequence implements Sequence<Object> {
    private final Sequence<Integer> sequence;

    public RangeSequence(IntRange range, byte kind) {
        this.sequence = CollectionsKt.asSequence(range.range);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<Object> iterator() {
        return (Iterator) sequence.iterator();
    }
}
