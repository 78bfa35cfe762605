// Stand-in for Compose UI library code: requireLayoutNode() as a top-level function (its caller calls it
// unqualified); the pointer node itself is MeasureScopeDelegateOwner.java.
package unnamed

/** Stand-in for Compose UI library code: requireLayoutNode(), the layout node a modifier node sits on. Plain: a node of its own. */
fun requireLayoutNode(node: Any?): ComposeNodeKey = ComposeNodeKey()
