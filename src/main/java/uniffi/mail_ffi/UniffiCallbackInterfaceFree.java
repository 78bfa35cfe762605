/*
 * A JNA callback that receives a long handle and returns nothing.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
  public void callback(long handle);
}
