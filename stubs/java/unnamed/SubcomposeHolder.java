package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI library code: the draw-observing node holder (ON_DRAW callback, node, canvas, layer). Nothing is drawn here. Plain: called members only. */
public class SubcomposeHolder {
    public static final Function1 ON_DRAW = holder -> kotlin.Unit.INSTANCE;
    public ComposeNodeKey node;
    public Wrapper canvas;
    public DensityState layer;
    public boolean drawPending;
}
