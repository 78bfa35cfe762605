/*
 * Stand-in for the holder of the Compose runtime's empty-slot marker (Composer.Empty). The shrinker
 * merged the marker's class into DueAlarmScheduler (which reaches the marker types through
 * SyncStateFactory), so the marker is an instance of that class; it is compared by identity only.
 */
package unnamed;

public final class ComposerSlots {
    public static final DueAlarmScheduler EMPTY = new DueAlarmScheduler((byte) 0);
    public static final DueAlarmScheduler empty = EMPTY;
    public static final DueAlarmScheduler a = EMPTY;

    private ComposerSlots() {
    }
}
