// Stand-in for androidx.work WorkRequest: id, spec and tags, held in the fields of WorkRequest.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBase extends WorkRequest {
    protected WorkRequestBase(UUID id, WorkSpec spec, LinkedHashSet tags) {
        super(id, spec, tags);
    }

    public final UUID getId() {
        return id;
    }

    public final WorkSpec getWorkSpec() {
        return spec;
    }

    public final Set<String> getTags() {
        return tagSet;
    }
}
