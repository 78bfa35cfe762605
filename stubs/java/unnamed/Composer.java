/*
 * Stand-in for the Compose runtime's Composer under its readable name: the methods the files call
 * by their readable names, over the composer of uj0 (see uj0 for how groups, slots, state and the
 * emit API work).
 */
package unnamed;

import android.content.Context;

public class Composer extends uj0 {
    /**
     * The empty marker: what rememberedValue gives for a slot never written; compared by identity
     * only. The shrinker merged the marker's class into DueAlarmScheduler, so the marker is an
     * instance of that class.
     */
    public static final Object Empty = new DueAlarmScheduler((byte) 0);

    /** compoundKeyHash, kept equal to T. */
    public long compoundKeyHash;
    /** inserting, kept equal to S. */
    public boolean inserting;
    /** compositeKey, kept equal to T. */
    public long compositeKey;

    public Composer(Context context, Runnable invalidate) {
        super(context, invalidate);
    }

    @Override
    void mirror() {
        compoundKeyHash = T;
        compositeKey = T;
        inserting = S;
    }

    public Composer startRestartGroup(int key) {
        startRestartGroupInternal(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        return endRestartGroupInternal();
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceableGroup() {
        endGroupInternal();
    }

    /** endReplaceableGroup, as one file calls it with the node flag. */
    public void endReplaceableGroup(boolean isNode) {
        endGroupInternal();
    }

    public void endReplaceGroup() {
        endGroupInternal();
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void endGroup() {
        endGroupInternal();
    }

    /** Closes a group; isNode when it is a node. */
    public void end(boolean isNode) {
        endGroupInternal();
    }

    public boolean changed(double value) {
        return changedValue(value);
    }

    public boolean changedInt(int value) {
        return changedValue(value);
    }

    public Object consume(Object local) {
        return consumeLocal(local);
    }

    public sn1 currentCompositionLocalMap() {
        return localsHere();
    }

    public sn1 currentLocals() {
        return localsHere();
    }

    public void startNode() {
        startNodeGroup();
    }

    public void startReusableNode() {
        startNodeGroup();
    }

    public void createNode(Object factory) {
        createNodeWith(factory);
    }

    public void useNode() {
        useNodeAgain();
    }

    public void endNode() {
        endGroupInternal();
    }

    public boolean getInserting() {
        return S;
    }

    public long getCompoundKeyHash() {
        return T;
    }
}
