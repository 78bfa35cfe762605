// Stand-in for androidx.work WorkerStoppedException under a second name.
package unnamed;

public class ErrorWithCode extends TraceException {
    public ErrorWithCode(int code) {
        super(code);
    }
}
