package unnamed;

/** Stand-in for Compose UI library code: the layout node constructor (a kotlin Function0). A node is a plain ComposeNodeKey: it shows nothing itself. Plain: called members only. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
    NodeFactory LAYOUT_NODE = ComposeNodeKey::new;
}
