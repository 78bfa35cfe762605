/*
 * Continuation for TextFieldFocus.await that stores the resume value and the call state between
 * suspensions.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public TextFieldFocus owner;
    public final TextFieldFocus host;
    public int label;

    public SuspendContinuation(TextFieldFocus host,
                               Continuation2 completion) {
        super(completion);
        this.host = host;
    }

    /**
     * Stores the result, sets the top bit of label, then calls host.await with itself as
     * continuation and returns what it returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object t;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        t = this.host.await(this);
        return t;
    }
}
