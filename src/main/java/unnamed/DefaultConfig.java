/*
 * Exposes a single scheduler instance, created when the class loads and shared by every user.
 */
package unnamed;

public final class DefaultConfig {
    public static final DueAlarmScheduler defaultSpec;

    static {
        defaultSpec = new DueAlarmScheduler((byte) 28);
    }
}
