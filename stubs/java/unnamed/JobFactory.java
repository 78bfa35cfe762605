// Stands in for kotlinx.coroutines' Job() factory.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** Stands in for kotlinx.coroutines' Job() factory. */
public final class JobFactory {
    private JobFactory() {
    }

    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }
}
