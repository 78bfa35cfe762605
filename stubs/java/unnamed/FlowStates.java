/*
 * Stand-in for the Compose runtime's collectAsState: a state object is given back as it is; a
 * StateFlow or another flow is collected, in the host's coroutine scope while the calling group
 * stays in the composition, into a remembered state that starts at the StateFlow's value (or null).
 */
package unnamed;

public final class FlowStates {
    private FlowStates() {
    }

    public static StateCell collectAsState(Object source, Composer composer) {
        return f80.l(source, composer);
    }

    static StateCell collect(Object source, Composer composer) {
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

    /** A flow collected into a state while it is remembered: a launched effect that collects. */
    static final class Collected extends Effects.Launched {
        final Object source;
        final StateCell cell;

        Collected(Object source, StateCell cell, Composer composer) {
            super(composer, source instanceof kotlinx.coroutines.flow.Flow
                    ? collecting((kotlinx.coroutines.flow.Flow) source, cell) : null);
            this.source = source;
            this.cell = cell;
        }

        static kotlin.jvm.functions.Function2<Object, Object, Object> collecting(kotlinx.coroutines.flow.Flow flow,
                StateCell cell) {
            kotlinx.coroutines.flow.FlowCollector<Object> into = (value, continuation) -> {
                cell.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            return (scope, continuation) -> flow.collect(into, (kotlin.coroutines.Continuation) continuation);
        }
    }
}
