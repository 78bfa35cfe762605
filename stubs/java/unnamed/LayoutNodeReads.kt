// Stand-in for Compose UI and runtime library code: what modifier code reads from the layout node a
// node sits on (its composition locals, its collapsed semantics), as top-level functions under the
// names their callers use.
package unnamed

/** CompositionLocalMap.get: the value [scope] holds for [local], or null when it holds none. */
fun readLocal(scope: LocalMap?, local: k70): Any? = scope?.get(local)

/**
 * The layout node's collapsed semantics as the semantics hit-test source reads it ([new]: computed
 * afresh). No semantics clear their children here.
 */
@Suppress("UNUSED_PARAMETER")
fun ComposeNodeKey.value(new: Boolean): CollapsedSemantics = CollapsedSemantics.NONE

/** Stand-in for Compose UI library code: a node's collapsed semantics configuration. Called members only. */
class CollapsedSemantics private constructor(private val clearsChildren: Boolean) {
    /** Whether the children below are hit-tested (the semantics do not clear them). */
    fun isTrue(): Boolean = !clearsChildren

    companion object {
        @JvmField
        val NONE = CollapsedSemantics(false)
    }
}
