/*
 * Starts a text input session for an attached node only when its composition locals provide no
 * interceptor, and otherwise reports through Logger. Both functions return Nothing, so no call to
 * them ends normally.
 */
package unnamed

public object TextInputSessions {
    @JvmField
    val interceptor: TextInputInterceptor =
        TextInputInterceptor(InterceptorVariant(2), 1)

    public suspend fun startTextInputSession(node: PlatformTextInputModifierNode, session: TextInputSessionBlock): Nothing {
        if (node.state.attached) {
            val textInput = node.textInput()
            val scope = node.nodeOf().locals as CompositionLocalScope
            // A session is only started when no interceptor is provided in the scope.
            if (readLocal(scope, interceptor) == null) {
                continueTextInputSession(textInput, session)
            }
            // Reached only when an interceptor was found, since continueTextInputSession never
            // returns normally.
            Logger.reportInterceptorFound()
        }
        Logger.reportUnattached("establishTextInputSession called from an unattached node")
    }

    suspend fun continueTextInputSession(textInput: TextInputNode, session: cj0): Nothing {
        (textInput as ScreenRepository).runSession(session)
    }
}
