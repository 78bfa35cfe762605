package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose UI library code: R8-merged statics: the ComposeUiNode setters (v modifier,
 * w locals, x measure policy, y key hash, z apply key hash), Alignment constants (e TopStart,
 * m BottomCenter, n Top, o CenterVertically, q Start) and the MonotonicFrameClock key (U).
 * Plain: alignments only pass through layout stand-ins that place nothing.
 */
public class k3 {
    public static final yh e = new yh(-1.0F, -1.0F);
    public static final yh m = new yh(0.0F, 1.0F);
    public static final xh n = new xh(-1.0F);
    public static final xh o = new xh(0.0F);
    public static final wh q = new wh(-1.0F);
    public static final cr v = new cr(cr.SET_MODIFIER);
    public static final cr w = new cr(cr.SET_LOCALS);
    public static final cr x = new cr(cr.SET_MEASURE_POLICY);
    public static final cr y = new cr(cr.SET_KEY_HASH);
    public static final is z = new is(0);
    /** MonotonicFrameClock.Key. */
    public static final CoroutineContext.Key<FrameDispatchContext> U = new CoroutineContext.Key<FrameDispatchContext>() { };
}
