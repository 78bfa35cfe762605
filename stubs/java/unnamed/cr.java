package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI library code: the ComposeUiNode setter lambdas (SetModifier,
 * SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash), a kotlin Function2 of
 * node and value. Plain: the value is stored on the ComposeNodeKey node.
 */
public final class cr implements cj0 {
    public static final int SET_MODIFIER = 0;
    public static final int SET_LOCALS = 1;
    public static final int SET_MEASURE_POLICY = 2;
    public static final int SET_KEY_HASH = 3;

    final int kind;

    public cr(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object node, Object value) {
        if (node instanceof ComposeNodeKey) {
            ComposeNodeKey target = (ComposeNodeKey) node;
            switch (kind) {
                case SET_MODIFIER:
                    target.setModifier(value);
                    break;
                case SET_LOCALS:
                    target.setLocals(value);
                    break;
                case SET_MEASURE_POLICY:
                    target.setMeasurePolicy(value);
                    break;
                default:
                    target.setCompositeKeyHash(value instanceof Integer ? (Integer) value : 0);
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
