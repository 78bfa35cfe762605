package unnamed

// Hands the scope's underlying connection to the block and returns its result
suspend fun ConnectionScope.runTask(
    task: Provider,
    retry: Boolean,
    block: Function1<Any?, Any?>
): Any? = block.invoke((this as ConnectionHolder).connection())
