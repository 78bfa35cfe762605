/*
 * Stand-in for the Compose runtime's collectAsState: a state object is given back as it is; a
 * StateFlow or another flow is collected, in the host's coroutine scope while the calling group
 * stays in the composition, into a remembered state that starts at the StateFlow's value (or null).
 */
package unnamed;

public final class FlowStates {
    private FlowStates() {
    }

    public static StateCell collectAsState(Object source, uj0 composer) {
        return f80.l(source, composer);
    }

    static StateCell collect(Object source, uj0 composer) {
        Object slot = composer.readSlot();
        if (slot instanceof Collected && ((Collected) slot).source == source) {
            return ((Collected) slot).cell;
        }
        Object initial = source instanceof kotlinx.coroutines.flow.StateFlow
                ? ((kotlinx.coroutines.flow.StateFlow) source).getValue()
                : source instanceof ba2 ? ((ba2) source).getValue() : null;
        Collected collected = new Collected(source, new StateCell(initial), composer);
        composer.writeSlot(collected);
        return collected.cell;
    }

    /** A flow collected into a state while it is remembered. */
    static final class Collected implements RememberListener {
        final Object source;
        final StateCell cell;
        final uj0 composer;
        kotlinx.coroutines.Job job;

        Collected(Object source, StateCell cell, uj0 composer) {
            this.source = source;
            this.cell = cell;
            this.composer = composer;
        }

        @Override
        public void onRemembered() {
            if (!(source instanceof kotlinx.coroutines.flow.Flow)) {
                return;
            }
            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) source;
            kotlinx.coroutines.flow.FlowCollector<Object> into = (value, continuation) -> {
                cell.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> block =
                    (scope, continuation) -> flow.collect(into, (kotlin.coroutines.Continuation) continuation);
            job = kotlinx.coroutines.BuildersKt.launch(composer.coroutineScope(),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
