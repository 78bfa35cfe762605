/*
 * Cancellation carrying a timeout in milliseconds; fillInStackTrace skips capturing the current
 * stack and installs the array held in at0.S instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long time) {
        super(new StringBuilder().append("Timed out waiting for ").append(time).append(" ms").toString());
    }

    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] stackTrace = at0.S;
        this.setStackTrace(stackTrace);
        return this;
    }
}
