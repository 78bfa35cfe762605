/*
 * Composable body for a text field's handles. It lays out one node with an xv policy built from
 * the stored arguments, then shows the selection toolbar and handles and, in cursor mode, a cursor
 * handle. The selection handles appear only when the handle state is not None, layout coordinates
 * exist and pass their E() check, and the field is focused. The cursor handle also requires that
 * the field is not read-only.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TextFieldHandlesContent implements cj0 {
    public final qh2 d;
    public final k01 e;
    public final boolean f;
    public final boolean g;
    public final zr2 h;
    public final CoroutineScope i;
    public final yi0 j;
    public final TextFieldValue k;
    public final qg1 l;
    public final f20 m;
    public final gj n;
    public final int o;

    public TextFieldHandlesContent(qh2 textState, k01 state, boolean focused, boolean readOnly, zr2 transformation, CoroutineScope scope, yi0 onChange,
            TextFieldValue selection, qg1 offsetMapping, f20 density, gj manager, int changed) {
        this.d = textState;
        this.e = state;
        this.f = focused;
        this.g = readOnly;
        this.h = transformation;
        this.i = scope;
        this.j = onChange;
        this.k = selection;
        this.l = offsetMapping;
        this.m = density;
        this.n = manager;
        this.o = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // showHandles starts true and is cleared by any failing condition below.
        boolean showHandles = true;
        // The body is skipped when the low two bits of changed are exactly 2. In that case
        // composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            k01 state = this.e;
            qh2 textState = this.d;
            // The policy gets every stored argument except the focused and readOnly flags, which
            // only gate the handles below.
            xv policy = new xv(state, textState, h, i, j, k, l, m, n, this.o);
            int hash = Long.hashCode(composer.T);
            sn1 locals = composer.l();
            oa1 materialized = AppScreens.materializeModifier(composer, la1.d);
            qs.b.getClass();
            composer.d0();
            // A new node is created from ew0.V only while composer.S is set; otherwise the
            // existing node is reused and its setters are reapplied.
            if (composer.S) {
                composer.k(ew0.V);
            } else {
                composer.n0();
            }
            l90.L(k3.x, composer, policy);
            l90.L(k3.w, composer, locals);
            Integer boxedHash = hash;
            l90.L(k3.y, composer, boxedHash);
            l90.I(composer, k3.z);
            l90.L(k3.v, composer, materialized);
            composer.p(true);
            em0 handleState = state.a();
            em0 none = em0.None;
            boolean focused = this.f;
            // state.c() is called twice and must return non-null coordinates both times; the
            // second result is the one that gets checked.
            if (handleState != none && state.c() != null) {
                LayoutCoordinates coordinates = state.c();
                // Kotlin-style null check; it throws NullPointerException if the second call
                // returned null.
                coordinates.getClass();
                if (!coordinates.E() || !focused) {
                    showHandles = false;
                }
            } else {
                showHandles = false;
            }
            AppScreens.selectionToolbarAndHandles(textState, showHandles, composer, 0);
            // state.a() is read again here, so a cursor handle needs Cursor mode, editability and
            // focus at this point.
            if (state.a() == em0.Cursor && !g && focused) {
                composer.a0(-713510518);
                AppScreens.textFieldCursorHandle(textState, composer, 0);
                composer.p(false);
            } else {
                composer.a0(-713433638);
                composer.p(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
