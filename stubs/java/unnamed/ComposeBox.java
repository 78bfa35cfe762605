package unnamed;

import java.util.List;

/** Stand-in for Compose UI library code: Box measure policy used by BoxWithConstraints. Plain: called members only. */
public class ComposeBox {
    public Object layout(SlotMeasureScope p0, List p1, Object p2) { return null; }
}
