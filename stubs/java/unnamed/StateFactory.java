/*
 * Stand-in for the Compose runtime's derivedStateOf under a second readable holder name (see
 * DerivedStates).
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static DerivedStates.Derived derivedOf(Object calculation) {
        return DerivedStates.b(calculation);
    }
}
