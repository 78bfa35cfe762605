/*
 * A JNA callback invoked with one long handle; it returns nothing.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureDroppedCallback extends Callback {
  void callback(long handle);
}
