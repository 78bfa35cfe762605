package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class WorkRequest {
    public final UUID id;
    public final WorkSpec spec;
    public final LinkedHashSet tagSet;

    /**
     * The tags keep insertion order because they are a LinkedHashSet.
     */
    public WorkRequest(UUID id, WorkSpec spec, LinkedHashSet tags) {
        this.id = id;
        this.spec = spec;
        this.tagSet = tags;
    }
}
