/*
 * Stand-in for the Compose runtime's ComposerImpl under a readable name (uj0 has the
 * implementation): the fields a nested recomposition saves and restores.
 */
package unnamed;

import android.content.Context;

public class ComposerCore extends UiComposer {
    public ComposerFlags flags = new ComposerFlags();
    public ContentSlot content;
    public int[] pendingGroups;
    public NodeMap pendingNodes;

    public ComposerCore(Context context, Runnable invalidate) {
        super(context, invalidate);
    }

    /** Recomposes: here a new pass of the whole host. */
    public void recompose(Object invalidations, Object shouldPause) {
        invalidateHost();
    }
}
