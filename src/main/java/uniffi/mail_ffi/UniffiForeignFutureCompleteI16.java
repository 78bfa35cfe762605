/*
 * A JNA callback that receives callbackData and a short result structure passed by value.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultI16.UniffiByValue result);
}
