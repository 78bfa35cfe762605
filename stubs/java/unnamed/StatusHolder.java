// Stand-in for the stop-reason status of androidx.work ListenableWorker, under a second name.
package unnamed;

public class StatusHolder extends TraceState {
}
