/*
 * A JNA callback that takes a handle plus account and method buffers, and writes its output
 * through uniffiOutReturn and uniffiCallStatus.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceSecretSourceMethod0 extends Callback {
  void callback(long uniffiHandle, RustBuffer.ByValue account, RustBuffer.ByValue method, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
