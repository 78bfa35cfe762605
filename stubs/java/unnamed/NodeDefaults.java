package unnamed;

/** Stand-in for Compose UI library code: ComposeUiNode setters and default alignments (same as NodeConstants). Plain: called members only. */
public final class NodeDefaults {
    public static final NodeSetter modifierSetter = NodeSetter.MODIFIER;
    /**
     * Unlike Compose, whose SetMeasurePolicy gives the node its measure policy, this setter does
     * nothing.
     */
    public static final NodeSetter measurePolicySetter = NodeSetter.IGNORED;
    public static final NodeSetter localsSetter = NodeSetter.IGNORED;
    public static final NodeSetter keyHashSetter = NodeSetter.IGNORED;
    public static final NodeSetter keyHashApplier = NodeSetter.IGNORED;
    public static final BoxAlignment defaultAlignment = NodeConstants.topStart;
    public static final BoxAlignment highlightAlignment = new BoxAlignment();
    public static final BoxAlignment itemAlignment = new BoxAlignment();
    public static final BoxAlignment stripAlignment = new BoxAlignment();
    public static final VerticalAlignment wrapAlignment = new VerticalAlignment(0f);
    public static final HorizontalAlignment columnAlignment = NodeConstants.start;

    private NodeDefaults() {
    }
}
