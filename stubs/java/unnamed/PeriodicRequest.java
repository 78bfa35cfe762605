// Stand-in for androidx.work PeriodicWorkRequest. The stand-in work manager runs it once per
// enqueue and keeps it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class PeriodicRequest extends WorkRequestBase {
    public PeriodicRequest(UUID id, WorkSpec spec, LinkedHashSet tags) {
        super(id, spec, tags);
    }
}
