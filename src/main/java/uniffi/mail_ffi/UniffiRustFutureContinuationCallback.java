/*
 * JNA callback type that native code invokes with a data value and a poll result.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
   void callback(long data, byte pollResult);
}
