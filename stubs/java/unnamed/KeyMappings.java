package unnamed;

/** Stand-in for Compose foundation library code: the default and platform KeyMappings (common: the shared table, a DueAlarmScheduler of kind 21). */
public final class KeyMappings {
    public static final KeyMappings defaults = new KeyMappings(new DueAlarmScheduler((byte) 21));

    public final Object common;

    public KeyMappings(Object common) {
        this.common = common;
    }
}
