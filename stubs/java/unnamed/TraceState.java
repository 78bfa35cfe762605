// Stand-in for the stop-reason status of androidx.work ListenableWorker (-256 while not stopped).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class TraceState {
    public final AtomicInteger status = new AtomicInteger(-256);
}
