package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import uniffi.mail_ffi.MailEngine

/**
 * The app's view model as MailerApp builds it: the mail screen state [ScreenContext] under the name
 * the entry points and screens use. The companion holds the layout setters R8 merged into this
 * class; they are the shared node setters.
 */
class MailViewModel(
    engine: MailEngine,
    secrets: AppPreferences,
    prefs: SessionStore,
) : ScreenContext(engine, secrets, prefs) {

    /** Tells the server that [id] was read and refreshes the list and counts. */
    suspend fun markReadAsync(id: Long) = MarkReadTask(this, id)

    /**
     * A held send that could not reach the server stays held there; the due alarm sends it once
     * the network is back. The status says so for a moment. Called with an explicit continuation.
     */
    fun performAccountAction(undo: UndoState, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = {
            errorState.value = undo.copy(offline = true, committing = true)
            launchTask?.let { task -> runLaunchTask(task) }
            delay(4000L)
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        /** A node setter under the setter type the list rows use; it sets through [setter]. */
        private fun setterOf(setter: NodeSetter): ComposeSetter = object : ComposeSetter {
            override fun invoke(p1: Any?, p2: Any?): Any? = setter.invoke(p1, p2)
        }

        @JvmField val columnAlignment = SharedConstants.startAlignment
        @JvmField val setMeasurePolicy: ComposeSetter = setterOf(SharedConstants.setMeasurePolicy)
        @JvmField val setLocals: ComposeSetter = setterOf(SharedConstants.setLocals)
        @JvmField val setKeyHash: ComposeSetter = setterOf(SharedConstants.setCompositeKey)
        @JvmField val applyKeyHash = KeyHashUpdate()
        @JvmField val setModifier: ComposeSetter = setterOf(SharedConstants.setModifier)
        @JvmField val rowAlignment: VerticalAlignment = MailNotifier.verticalCenter
    }
}
