package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A click callback over three captured values (kind 7: the filter editor's label row, which opens
 * the label picker).
 */
public final class TripleCallback implements Function0<Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleCallback(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        // The picker opens; the label (first) and the actions (third) are read by the picker.
        ((MutableValue) this.second).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
