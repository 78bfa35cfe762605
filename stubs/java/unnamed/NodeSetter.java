package unnamed;

/**
 * Stand-in for Compose UI library code: a ComposeUiNode setter (a kotlin Function2 of node and
 * value). The modifier setter gives the node (a ComposeNodeKey) its modifier; the others have
 * nothing to set, since nothing is measured. Plain: called members only.
 */
public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** SetModifier */
    NodeSetter MODIFIER = (node, value) -> {
        NodeUtils.setModifier(node, value);
        return kotlin.Unit.INSTANCE;
    };
    /** SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash: nothing to keep. */
    NodeSetter IGNORED = (node, value) -> kotlin.Unit.INSTANCE;
}
