// Stands in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow()): a read-only view of a
// MutableValueFlow.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow()): a read-only view of a MutableValueFlow. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StateFlowAdapter implements StateFlow<Object> {
    private final StateFlow<Object> flow;

    public StateFlowAdapter(MutableValueFlow flow) {
        this.flow = FlowKt.asStateFlow(flow);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
