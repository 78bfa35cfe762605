// Stand-in for a lazily created service bound to the application context.
package unnamed;

import android.content.Context;

public final class ContextService {
    public final Context context;
    public final byte kind;

    public ContextService(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
