// Stands in for the stdlib's TransformingSequence (sequence.map(transform)).
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for the stdlib's TransformingSequence (sequence.map(transform)). */
public final class MappedSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public MappedSequence(Sequence<Object> source, Function1<Object, Object> transform, byte kind) {
        this.sequence = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
