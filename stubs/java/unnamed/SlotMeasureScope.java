package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Compose UI library code: SubcomposeMeasureScope. Nothing is measured here: subcompose gives no measurables. Plain: called members only. */
public class SlotMeasureScope {
    public List subcompose(Object slotId, Object content) {
        return Collections.emptyList();
    }
}
