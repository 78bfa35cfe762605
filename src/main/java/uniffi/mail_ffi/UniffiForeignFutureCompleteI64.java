/*
 * A JNA callback that receives callbackData and an I64 result structure passed by value.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultI64.UniffiByValue result);
}
