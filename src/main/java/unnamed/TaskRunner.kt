package unnamed

// Hands the scope's underlying connection to the block and returns its result
suspend fun ConnectionScope.runTask(
    task: Provider,
    retry: Boolean,
    block: InviteCallback
): Any? = block.onResult((this as ConnectionHolder).connection())
