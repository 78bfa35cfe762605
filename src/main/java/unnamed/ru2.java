package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class ru2 {
    public final UUID a;
    public final uu2 b;
    public final LinkedHashSet c;

    /**
     * The tags keep insertion order because c is a LinkedHashSet.
     */
    public ru2(UUID id, uu2 spec, LinkedHashSet tags) {
        this.a = id;
        this.b = spec;
        this.c = tags;
    }
}
