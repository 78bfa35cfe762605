/*
 * Stand-in for a runtime factory interface the shrinker merged into DueAlarmScheduler, together
 * with the Compose runtime's empty-slot marker: the marker object (Composer.Empty) is a
 * DueAlarmScheduler.
 */
package unnamed;

public interface SyncStateFactory {
    SyncState createSyncState(SyncStateArgs args);
}
