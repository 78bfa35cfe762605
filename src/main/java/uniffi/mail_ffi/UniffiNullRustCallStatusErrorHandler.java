/*
 * Handles an error status by freeing the error buffer without reading it and returning a
 * fixed-message InternalException, which the caller receives instead of having it thrown.
 */
package uniffi.mail_ffi;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
   public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

   @Override
   public InternalException lift(RustBuffer.ByValue errorBuf) {
      RustBuffer.Companion.free$ffi(errorBuf);
      return new InternalException("Unexpected CALL_ERROR");
   }

   private UniffiNullRustCallStatusErrorHandler() {
   }
}
