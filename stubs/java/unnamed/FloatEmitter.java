package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose animation library code: the per-frame block of animate, writing the value into the shared float (yu1.d). */
public class FloatEmitter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final Object scope;
    final yu1 ref;
    final byte kind;

    public FloatEmitter(Object scope, yu1 ref, byte kind) {
        this.scope = scope;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        ref.d = ((Number) value).floatValue();
        return kotlin.Unit.INSTANCE;
    }
}
