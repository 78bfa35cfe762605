package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose foundation library code: a draggable node holding its onDragStarted handler (a suspend function of scope and position). */
public class FlowSupport {
    public kotlin.jvm.functions.Function2<Object, Object, Object> handler;
}
