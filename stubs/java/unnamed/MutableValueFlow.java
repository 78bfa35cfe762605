// Stands in for kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under the name the files use;
// every member hands on to the library's own flow.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under the name the files use;
 * every member hands on to the library's own flow. updateState(expected, value) is the compiled
 * setter: a null expected value sets the value, else it is compareAndSet.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MutableValueFlow implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public MutableValueFlow(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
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
