package unnamed;

/** Stand-in for Compose UI library code: ComposeUiNode companion setters and default alignments. Plain: called members only. */
public final class NodeConstants {
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setKeyHash = NodeSetter.IGNORED;
    public static final NodeSetter setLocalMap = NodeSetter.IGNORED;
    public static final NodeSetter setMeasurePolicy = NodeSetter.IGNORED;
    public static final NodeUpdater applyKeyHash = (node, hash) -> kotlin.Unit.INSTANCE;
    public static final BoxAlignment topStart = new BoxAlignment();
    public static final HorizontalAlignment start = new HorizontalAlignment();

    private NodeConstants() {
    }
}
