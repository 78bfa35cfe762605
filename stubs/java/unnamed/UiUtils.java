package unnamed;

/** Stand-in for Compose foundation library code: selection helpers (a handle's position, resolving a local of a node). Nothing is laid out here. Plain: called members only. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The value a composition-local consumer node resolves to: none, since nodes are not attached here. */
    public static Object resolve(SourceNode node, Object defaults) {
        return null;
    }

    /** The position of a selection handle: unspecified (both coordinates NaN). */
    public static long handlePosition(SelectionController controller, long size, Object anchor) {
        return OffsetHelper.packFloats(Float.NaN, Float.NaN);
    }
}
