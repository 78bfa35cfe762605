// Stands in for a library suspend lambda launched as a child over a gq1 and a zf2 (kinds 1 and 2).
package unnamed;

/**
 * Stands in for a library suspend lambda launched as a child over a gq1 and a zf2 (kinds 1 and 2).
 * Its body is not known from any caller, and no path of the app runs it: it completes at once.
 */
public final class zv extends SuspendLambda implements cj0 {
    public final gq1 lanes;
    public final zf2 nodes;
    public final byte kind;

    public zv(gq1 lanes, zf2 nodes, Continuation completion, byte kind) {
        super(2, completion);
        this.lanes = lanes;
        this.nodes = nodes;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new zv(lanes, nodes, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((zv) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        return kotlin.Unit.INSTANCE;
    }
}
