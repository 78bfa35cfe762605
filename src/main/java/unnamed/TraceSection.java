/*
 * Two callbacks share one class. Kind 0 draws content and then, when a condition holds, extra
 * drawing that may be mirrored. Other kinds run when traced work completes, recording an error
 * code and ending an Android async trace section.
 */
package unnamed;

import android.os.Trace;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: draws the content, optionally mirrored, when the condition holds.
 * Otherwise: completion handler that records the failure code and closes the async
 * trace section.
 */
public final class TraceSection implements Function1<Object, Object> {
    public final byte kind;
    public final Object owner;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public TraceSection(Object owner, boolean enabled, Object first, Object second, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Function0<Object> condition = (Function0<Object>) this.owner;
                DrawScopeHolder holder = (DrawScopeHolder) this.first;
                DrawArgs args = (DrawArgs) this.second;
                ContentDrawer drawer = (ContentDrawer) o;
                // The content is drawn first in every case, so the extra drawing lands on top of
                // it.
                drawer.drawContent();
                DrawContentNode drawScope = drawer.drawScope;
                if ((Boolean) condition.invoke()) {
                    if (this.enabled) {
                        long center = drawScope.center();
                        Identity context = drawScope.context;
                        long size = context.size();
                        // The canvas is saved before the scale, and endTransform runs in finally
                        // even if the draw throws.
                        context.canvas().save();
                        try {
                            // Mirror horizontally around the center
                            context.transform.scale(-1.0F, 1.0F, center);
                            DrawHelper.draw(drawer, holder, args);
                        } finally {
                            ComposeUpdater.endTransform(context, size);
                        }
                    } else {
                        DrawHelper.draw(drawer, holder, args);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TraceState traceState = (TraceState) this.owner;
                String name = (String) this.first;
                WorkSpec key = (WorkSpec) this.second;
                Throwable error = (Throwable) o;
                if (error instanceof TraceException) {
                    int code = ((TraceException) error).code;
                    // compareAndSet writes the code only while status still holds -256, so the
                    // first recorded code wins. A null error skips this step.
                    traceState.status.compareAndSet(-256, code);
                }
                if (this.enabled && name != null) {
                    // Android pairs endAsyncSection with the begin call that used the same name
                    // and cookie, here the hash of the key's id.
                    int hashCode = key.id.hashCode();
                    Trace.endAsyncSection(Animation.traceName(name), hashCode);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
