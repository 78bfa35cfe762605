// Stands in for a kotlinx.coroutines flow operator: the upstream without repeated values
// (distinctUntilChanged).
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Stands in for a kotlinx.coroutines flow operator: the upstream without repeated values (distinctUntilChanged). */
public final class qd0 implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public qd0(Object upstream, int kind) {
        this.flow = FlowKt.distinctUntilChanged((Flow) upstream);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
