/*
 * A JNA callback that receives callbackData and a float result structure passed by value.
 */
package uniffi.mail_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultF32.UniffiByValue result);
}
