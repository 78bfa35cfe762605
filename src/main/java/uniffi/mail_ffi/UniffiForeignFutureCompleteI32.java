/*
 * A JNA callback that receives callbackData and an I32 result structure passed by value.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultI32.UniffiByValue result);
}
