package unnamed

/** Stand-in for Compose UI library code: Owner (the compose view owner): its focus owner, shared draw scope, and text input sessions. Plain: called members only. */
interface ScreenRepository {
    fun getFocusOwner(): Any?

    fun getSharedDrawScope(): DrawScopeHolder

    suspend fun runSession(session: cj0): Nothing
}
