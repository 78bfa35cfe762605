package unnamed;

/**
 * Stand-in for Compose UI library code: ComposeUiNode.Constructor (ew0.V), the factory of layout
 * nodes (ComposeNodeKey). InitialValueFactory is the R8-merged class of no-argument lambdas; its node-factory kind
 * builds a ComposeNodeKey.
 */
public class ew0 {
    public static final InitialValueFactory V = InitialValueFactory.nodeFactory();
}
