/*
 * Stand-in for a runtime factory interface the shrinker merged into DueAlarmScheduler, together
 * with the Compose runtime's empty-slot marker: the marker object (ComposerSlots.EMPTY) is a
 * DueAlarmScheduler, which reaches the marker types (qo, EmptyMarker, EmptyComposerSlot,
 * EmptySlot) through this interface.
 */
package unnamed;

public interface SyncStateFactory extends EmptyComposerSlot, EmptySlot {
    SyncState createSyncState(SyncStateArgs args);
}
