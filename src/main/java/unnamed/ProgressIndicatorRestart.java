/*
 * Keeps the arguments of one ws1.a call and replays them when e is invoked, so the indicator can
 * be drawn again with the same inputs.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressIndicatorRestart implements cj0 {
    public final oa1 d;
    public final long e;
    public final float f;
    public final long g;
    public final boolean h;
    public final float i;
    public final int j;
    public final byte k;

    public ProgressIndicatorRestart(oa1 modifier, long color, float thickness, long trackColor, int flag, float size, int changed, int defaults) {
        this.d = modifier;
        this.e = color;
        this.f = thickness;
        this.g = trackColor;
        // The int flag is stored as a boolean and turned back into 0 or 1 on replay.
        this.h = flag != 0;
        this.i = size;
        // The cast keeps only the low 8 bits of defaults.
        this.j = changed;
        this.k = (byte) defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before ja0.j0. For example, a stored value of 6 becomes 7.
        int updatedChanged = ja0.j0(j | 1);
        ws1.a(d, e, f, g, h ? 1 : 0, i, composer, updatedChanged, k);
        return Unit.INSTANCE;
    }
}
