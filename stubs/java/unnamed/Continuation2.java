// Stands in for Kotlin's ContinuationImpl under a second readable name; see ContinuationImpl.
package unnamed;

/** Stands in for Kotlin's ContinuationImpl under a second readable name; see ContinuationImpl. */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
