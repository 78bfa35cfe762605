/*
 * h casts its five untyped arguments according to kind, so callers must pass the matching types.
 * Kinds 0 and 1 run the same composable wrapper: it works out which of its three arguments
 * changed, then either calls k10.c or skips to the group end. Any other kind starts the activity
 * named in a ResolveInfo with a process-text intent that carries the selected text.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function0;

public final class ProcessTextAction implements fj0 {
    /**
     * Values other than 0 and 1 all take the process-text branch.
     */
    public final byte kind;

    public ProcessTextAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        switch (this.kind) {
            case 0: {
                rf2 updater = (rf2) arg1;
                gf2 payload = (gf2) arg2;
                Function0<Object> action = (Function0<Object>) arg3;
                Composer composer = (Composer) arg4;
                int flags = (Integer) arg5;
                // Each argument owns two state bits plus one flag bit: updater 2/4 and 8, payload
                // 16/32 and 64, action 128/256. When both state bits are clear the state is
                // computed, setting the higher bit for changed and the lower bit for unchanged;
                // bits 8 and 64 select changedInstance over changed.
                int $dirty = flags;
                if ((flags & 6) == 0) {
                    $dirty |= ((flags & 8) == 0 ? composer.changed(updater) : composer.changedInstance(updater)) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    $dirty |= ((flags & 64) == 0 ? composer.changed(payload) : composer.changedInstance(payload)) ? 32 : 16;
                }
                if ((flags & 384) == 0) {
                    $dirty |= composer.changedInstance(action) ? 256 : 128;
                }
                // ($dirty & 1171) equals 1170 only when bit 1 is clear and bits 2, 16, 128 and
                // 1024 are set; for example, flags 1024 with all three arguments unchanged gives
                // 1024+2+16+128 = 1170, so the second argument is false.
                if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
                    // Masking with 1022 passes bits 2 through 512 on and drops bit 1 and all
                    // higher bits.
                    k10.c((pg) updater, payload, action, composer, $dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical steps to kind 0.
            case 1: {
                rf2 updater = (rf2) arg1;
                gf2 payload = (gf2) arg2;
                Function0<Object> action = (Function0<Object>) arg3;
                Composer composer = (Composer) arg4;
                int flags = (Integer) arg5;
                int $dirty = flags;
                if ((flags & 6) == 0) {
                    $dirty |= ((flags & 8) == 0 ? composer.changed(updater) : composer.changedInstance(updater)) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    $dirty |= ((flags & 64) == 0 ? composer.changed(payload) : composer.changedInstance(payload)) ? 32 : 16;
                }
                if ((flags & 384) == 0) {
                    $dirty |= composer.changedInstance(action) ? 256 : 128;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
                    k10.c((pg) updater, payload, action, composer, $dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) arg1;
                ResolveInfo info = (ResolveInfo) arg2;
                boolean readOnly = (Boolean) arg3;
                CharSequence text = (CharSequence) arg4;
                // Both ends of the selection are packed into this one long and are read back by
                // TextRange.start and TextRange.end.
                long range = ((TextRange) arg5).a;
                // The start must not exceed the end, and both must lie inside text, or subSequence
                // throws.
                String selected = text.subSequence(TextRange.start(range), TextRange.end(range)).toString();
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = info.activityInfo;
                // setClassName targets exactly the activity described by info instead of leaving
                // the choice to the system.
                intent = intent.setClassName(activityInfo.packageName, activityInfo.name);
                intent.putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
