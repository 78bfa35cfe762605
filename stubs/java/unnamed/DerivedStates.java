/*
 * Stand-in for the Compose runtime's derivedStateOf: a state whose value is its calculation (a
 * kotlin Function0), worked out on each read; the states the calculation reads count as read by
 * whoever reads the derived state, so a change to them recomposes that host.
 */
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    /** derivedStateOf(calculation). */
    public static Derived b(Object calculation) {
        return new Derived(calculation);
    }

    /** A derived state. */
    public static final class Derived implements ReadableState, StateHolder, DerivedValue, ReadState, ObservedState,
            FolderListState {
        final Object calculation;

        Derived(Object calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return ((kotlin.jvm.functions.Function0) calculation).invoke();
        }
    }
}
