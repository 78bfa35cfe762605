// Stand-in for androidx.work WorkerStoppedException: the work was stopped, with the stop reason.
package unnamed;

import java.util.concurrent.CancellationException;

public class TraceException extends CancellationException {
    public final int code;

    public TraceException(int code) {
        super("Worker stopped, reason " + code);
        this.code = code;
    }
}
