package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** Stand-in for Compose animation library code: the per-frame block of animate, writing the value into the shared float (a Ref.FloatRef). */
public class FloatEmitter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final Object scope;
    final Ref.FloatRef ref;
    final byte kind;

    public FloatEmitter(Object scope, Ref.FloatRef ref, byte kind) {
        this.scope = scope;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        ref.element = ((Number) value).floatValue();
        return kotlin.Unit.INSTANCE;
    }
}
