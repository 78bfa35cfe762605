// Stands in for kotlinx.coroutines' CancellableContinuationImpl under its obfuscated name: it is
// the library's own, with its members under the names the files call (r is initCancellability, t is
// invokeOnCancellation, q is getResult).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stands in for kotlinx.coroutines' CancellableContinuationImpl under its obfuscated name: it is
 * the library's own, with its members under the names the files call (r is initCancellability,
 * t is invokeOnCancellation, q is getResult).
 */
public class sl extends CancellableContinuationImpl<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public sl(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void r() {
        initCancellability();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void t(Function1 handler) {
        invokeOnCancellation((Function1<? super Throwable, Unit>) handler);
    }

    public final Object q() {
        return getResult();
    }
}
