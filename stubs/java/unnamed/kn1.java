/*
 * Stand-in for the continuation state machine (obfuscated name) of a frame wait on a latch: the
 * label (g, with its top bit marking a resume), the callback kept across the suspension (d) and the
 * result handed back (e). Resuming runs FrameDispatchContext.withFrameNanos again with this machine.
 */
package unnamed;

public class kn1 extends ContinuationImpl {
    final FrameDispatchContext owner;
    public yi0 d;
    public Object e;
    public int g;

    public kn1(FrameDispatchContext owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.e = result;
        this.g |= Integer.MIN_VALUE;
        return owner.withFrameNanos(null, this);
    }
}
