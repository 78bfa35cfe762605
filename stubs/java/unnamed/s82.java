/*
 * Stand-in for the Compose runtime's derivedStateOf, obfuscated holder name (see DerivedStates).
 */
package unnamed;

public final class s82 {
    private s82() {
    }

    public static DerivedStates.Derived b(Object calculation) {
        return DerivedStates.b(calculation);
    }
}
