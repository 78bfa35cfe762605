package unnamed;

/**
 * Stand-in for library code: R8-merged statics (collectAsState, a lazy list item, moveFocus, sp
 * text units, TransformOrigin packing). Plain: called members only.
 */
public final class FolderListStateFactory {
    private FolderListStateFactory() {
    }

    /** collectAsState(flow): the flow's latest value, recomposing the host when it changes. */
    public static StateHolder l(Object flow, Composer composer) {
        return (StateHolder) (Object) FlowStates.collectAsState(flow, composer);
    }

    /** collectAsState(flow) under its other name. */
    public static ObservedState collect(Object flow, Composer composer) {
        return (ObservedState) (Object) FlowStates.collectAsState(flow, composer);
    }

    /** A lazy layout item: the stand-in lists compose their items directly, so nothing here. */
    public static void item(Object provider, Object scope, int index, Object key, Composer composer, int changed) {
    }

    /** Moves focus: there is no focus to move here. */
    public static boolean moveFocus(Object focusRoot, Object predicate, byte flags, Object options) {
        return false;
    }

    /** A TextUnit: the unit type (high bits, 1L << 32 is sp) with the value's float bits. */
    public static long textUnit(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** TransformOrigin(pivotX, pivotY) packed. */
    public static long packOrigin(float pivotX, float pivotY) {
        return OffsetHelper.packFloats(pivotX, pivotY);
    }
}
