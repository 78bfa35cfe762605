// Stands in for the library suspend lambda started on an active toggle: it turns the toggle off
// (dismiss).
package unnamed;

/** Stands in for the library suspend lambda started on an active toggle: it turns the toggle off (dismiss). */
public final class ToggleJob extends SuspendLambda implements cj0 {
    public final ToggleState toggle;
    public final byte kind;

    public ToggleJob(ToggleState toggle, Continuation completion, byte kind) {
        super(2, completion);
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ToggleJob(toggle, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((ToggleJob) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        toggle.enabled = false;
        return kotlin.Unit.INSTANCE;
    }
}
