// Stands in for the stdlib's Result helpers as compiled code uses them on a result held as a value
// or a kotlin.Result.Failure: throwOnFailure, createFailure, and resuming a continuation with such
// a result.
package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for the stdlib's Result helpers as compiled code uses them on a result held as a value
 * or a kotlin.Result.Failure: throwOnFailure, createFailure, and resuming a continuation with such
 * a result.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** throwOnFailure: rethrows the exception of a failed result. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure: the failed result of an exception. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** continuation.resumeWith(result) with the result as it is held. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void resume(kotlin.coroutines.Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }
}
