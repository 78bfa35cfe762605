/*
 * Stand-in for the Compose runtime's Composer under a second readable name (uj0 has the
 * implementation): the group, slot and skipping calls the files make by these names.
 */
package unnamed;

import android.content.Context;

public class UiComposer extends Composer {
    /** Nodes emitted in the current group before a deactivation; always 0 here. */
    public int pendingNodes;
    /** Reuse mode of the library composer; never on here. */
    public boolean reusing;
    public int reusingGroup = -1;
    /** The slot reader's view of the current group. */
    public final GroupReader reader = new GroupReader(this);
    /** The change list; changes are applied as the pass goes, so it stays empty. */
    public final ChangeRecorder changes = new ChangeRecorder();
    /** Pending invalidations, by group; the host recomposes as a whole, so it stays empty. */
    public final java.util.ArrayList<Object> invalidations = new java.util.ArrayList<>();

    public UiComposer(Context context, Runnable invalidate) {
        super(context, invalidate);
    }

    /** Every body runs: the host recomposes as a whole. */
    public boolean shouldRender(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipRemaining() {
        skipGroupRest();
    }

    public void endGroup(boolean isNode) {
        endGroupInternal();
    }

    /** Keeps value in the next slot (Composer.updateValue). */
    public void recordValue(Object value) {
        changedValue(value);
    }

    public boolean changedFlag(boolean value) {
        return changedValue(value);
    }

    /** Keeps what the current group held on the previous pass (an inactive group emits nothing). */
    public void skipCurrentGroup() {
        skipGroupRest();
    }
}
