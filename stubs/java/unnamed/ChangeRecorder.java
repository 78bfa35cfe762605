/*
 * Stand-in for the Compose runtime's ComposerChangeListWriter. The composer here applies its
 * changes as it goes, so the recorded operations are only kept.
 */
package unnamed;

import java.util.ArrayDeque;

public class ChangeRecorder {
    public final ChangeList target = new ChangeList();

    /** Writes pending changes out; there are none here. */
    public void flush(boolean all) {
    }

    /** A change list. */
    public static final class ChangeList {
        public final ArrayDeque<LayoutOp> operations = new ArrayDeque<>();
    }
}
