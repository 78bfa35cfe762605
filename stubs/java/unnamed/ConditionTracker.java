// Stand-in for androidx.work ConstraintTracker: the current value of one device condition
// (charging, battery, storage), null until known.
package unnamed;

public class ConditionTracker {
    public volatile Object state;
}
