// Stand-in for the androidx.work request builders: kind 0 builds a OneTimeWorkRequest, kind 1 (the
// constructor with an interval) a PeriodicWorkRequest, for the given worker class.
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class WorkRequestBuilder {
    public final byte kind;
    public final UUID id = UUID.randomUUID();
    public final WorkSpec spec;
    public final LinkedHashSet<String> tags = new LinkedHashSet<>();

    public WorkRequestBuilder(Class<?> workerClass, byte kind) {
        this.kind = kind;
        this.spec = new WorkSpec(id.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public WorkRequestBuilder(Class<?> workerClass, long repeatInterval, TimeUnit unit) {
        this(workerClass, (byte) 1);
        spec.intervalDuration = Math.max(unit.toMillis(repeatInterval), 15 * 60 * 1000L);
    }

    public final WorkRequestBase build() {
        if (kind == 1) return new PeriodicRequest(id, spec, new LinkedHashSet<>(tags));
        return new OneTimeRequest(id, spec, new LinkedHashSet<>(tags));
    }
}
