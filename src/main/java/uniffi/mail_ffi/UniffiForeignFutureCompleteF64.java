/*
 * A JNA callback that receives callbackData and a double result structure passed by value.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultF64.UniffiByValue result);
}
