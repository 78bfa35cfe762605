// Stands in for kotlinx.coroutines' ChannelFlowTransformLatest (transformLatest): each upstream
// value runs transform, and a newer value cancels the transform still running.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for kotlinx.coroutines' ChannelFlowTransformLatest (transformLatest): each upstream
 * value runs transform, and a newer value cancels the transform still running.
 */
public final class ld0 implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ld0(Object transform, Object upstream, Object context) {
        this.flow = FlowKt.transformLatest((Flow) upstream, (Function3) transform);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
