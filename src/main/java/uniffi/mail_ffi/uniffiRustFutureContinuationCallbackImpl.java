/*
 * Resumes a suspended coroutine when native code reports progress: it removes the continuation
 * stored under data and resumes it with pollResult, so each stored entry is resumed at most once.
 */
package uniffi.mail_ffi;

import kotlin.coroutines.Continuation;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
   public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

   private uniffiRustFutureContinuationCallbackImpl() {
   }

   @Override
   public void callback(long data, byte pollResult) {
      ((Continuation)Mail_ffiKt.getUniffiContinuationHandleMap().remove(data)).resumeWith(pollResult);
   }
}
