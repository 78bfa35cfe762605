// Stands in for kotlinx.coroutines' CallbackFlowBuilder (callbackFlow { }): block runs in a
// producer scope for each collector and sends values, buffered by capacity and overflow, in
// context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for kotlinx.coroutines' CallbackFlowBuilder (callbackFlow { }): block runs in a
 * producer scope for each collector and sends values, buffered by capacity and overflow, in
 * context. It is the library's own callbackFlow.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BufferedFlow implements Flow<Object> {
    private final Flow<Object> flow;

    public BufferedFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        Flow<Object> built = FlowKt.buffer(FlowKt.callbackFlow(block), capacity, onBufferOverflow);
        this.flow = context instanceof EmptyCoroutineContext ? built : FlowKt.flowOn(built, context);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
