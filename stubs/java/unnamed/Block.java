// Stands in for a library suspend lambda that a Counter runs on Dispatchers.Default (kind 1).
package unnamed;

/**
 * Stands in for a library suspend lambda that a Counter runs on Dispatchers.Default (kind 1). Its
 * body is not known from any caller, and no path of the app runs it: it completes at once.
 */
public final class Block extends SuspendLambda implements cj0 {
    public final int kind;

    public Block(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new Block(getArity(), completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((Block) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        return kotlin.Unit.INSTANCE;
    }
}
