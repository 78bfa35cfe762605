package unnamed

/** Stand-in for Compose UI library code: NestedScrollConnection as the pull-to-refresh effect implements it. Plain: called members only. */
interface NestedScrollHandler {
    val isInProgress: Boolean
        get() = false

    fun onPreScroll(source: Int, offset: Long): Long = 0L

    fun onPostScroll(consumed: Long, available: Long, source: Int): Long = 0L

    suspend fun onPostFling(offset: Long): VelocityValue = VelocityValue(0L)
}
