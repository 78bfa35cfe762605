/*
 * Converts a failed call's error buffer into an exception of type E.
 */
package uniffi.mail_ffi;

public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(RustBuffer.ByValue errorBuf);
}
