/*
 * A JNA callback that maps one long handle to another and may throw InternalException.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
  public long callback(long handle) throws InternalException;
}
