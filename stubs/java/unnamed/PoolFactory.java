// Stands in for the factory of a library object pool (a merged lambda; kind 26 makes a plain
// object).
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the factory of a library object pool (a merged lambda; kind 26 makes a plain object). */
public final class PoolFactory implements Function0<Object> {
    public final byte kind;

    public PoolFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Object();
    }
}
