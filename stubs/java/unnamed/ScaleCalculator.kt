package unnamed

/** Stand-in for Compose UI library code: a modifier-node interface implemented by a pointer node (whether a node syncs, its priority, whether it is enabled). Plain: called members only. */
interface ScaleCalculator {
    fun isSyncable(node: ModifierNode): Boolean

    val priority: Int

    fun isEnabled(node: ModifierNode): Boolean
}
