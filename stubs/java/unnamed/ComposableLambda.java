/*
 * Stand-in for the Compose runtime's ComposableLambda (ComposableLambdaImpl): a
 * composable body kept under a group key. Invoked with (composer, changed), or with a leading
 * scope argument, it opens a group with its key and runs its current block (a kotlin Function2 or
 * Function3) inside it. rememberComposableLambda (at0.q and the like) keeps one per slot and swaps
 * in the newest block each pass.
 */
package unnamed;

public class ComposableLambda implements cj0, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Puts in the newest block. */
    public void update(Object block) {
        this.block = block;
    }

    /** invoke(composer, changed). */
    @Override
    public Object e(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key, null);
        try {
            return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        } finally {
            c.endGroupInternal();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return e(composer, changed);
    }

    /** invoke(scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key, null);
        try {
            return ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
        } finally {
            c.endGroupInternal();
        }
    }

    /** Keeps a lambda with key in the next slot of composer and gives it block. */
    static ComposableBlock remember(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        Object slot = c.readSlot();
        if (slot instanceof ComposableBlock && ((ComposableBlock) slot).key == key) {
            ((ComposableBlock) slot).update(block);
            return (ComposableBlock) slot;
        }
        ComposableBlock made = new ComposableBlock(key, true, block);
        c.writeSlot(made);
        return made;
    }
}
