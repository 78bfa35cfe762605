/*
 * Builds a table from each q01 constant's ordinal to a case number from 1 to 7, for use by switch
 * statements over q01. Ordinals without an entry stay 0.
 */
package unnamed;

public abstract class LifecycleEventSwitch {
    public static final int[] $SwitchMap$unnamed$q01;

    static {
        int[] map = new int[q01.values().length];
        // Catching NoSuchFieldError means a constant missing from q01 at run time leaves its slot
        // 0 instead of failing class initialization.
        try {
            map[q01.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[q01.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[q01.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[q01.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[q01.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[q01.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[q01.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$q01 = map;
    }
}
