// Stand-in for androidx.work Constraints, as a constraint controller tracks them.
package unnamed;

import java.util.Set;

public class ConstraintSet extends Constraints {
    public ConstraintSet(ContentTriggers requiredNetworkRequest, NetworkType requiredNetworkType, boolean requiresCharging,
                         boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
                         long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
