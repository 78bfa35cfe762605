// Stand-in for androidx.work WorkRequest: id, spec and tags, held in the fields of ru2.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBase extends ru2 {
    protected WorkRequestBase(UUID id, WorkSpecData spec, LinkedHashSet tags) {
        super(id, spec, tags);
    }

    public final UUID getId() {
        return a;
    }

    public final WorkSpecData getWorkSpec() {
        return (WorkSpecData) b;
    }

    public final Set<String> getTags() {
        return c;
    }
}
