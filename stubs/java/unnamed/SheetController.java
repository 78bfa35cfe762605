package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Compose Material library code: SheetState (its drag state's anchors). Plain: called members only. */
public class SheetController {
    public final DragAnchors dragState = new DragAnchors();

    /** The anchored drag state (its anchors). */
    public static final class DragAnchors {
        public final Set<Object> anchors = Collections.emptySet();
    }
}
