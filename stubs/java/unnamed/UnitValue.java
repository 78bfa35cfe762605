// Stands in for kotlin.Unit (the holder of Unit.INSTANCE) under a readable name; one thing with
// oo2.
package unnamed;

/** Stands in for kotlin.Unit (the holder of Unit.INSTANCE) under a readable name; one thing with oo2. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
