package unnamed;

/** Stand-in for Compose animation library code: animateDpAsState and animateFloatAsState. Plain: nothing animates, the state holds the target at once. */
public class AnimatedValues {
    /** animateFloatAsState(target, spec, label): a state holding the target as a Float. */
    public static StateHolder animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return hold(composer, target);
    }

    /** animateDpAsState(target, spec, label): a state holding the target as a Dp. */
    public static StateHolder animateSize(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return hold(composer, new DpValue(target));
    }

    static StateHolder hold(Composer composer, Object value) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof StateCell)) {
            slot = n80.F(value);
            composer.updateRememberedValue(slot);
        } else if (!value.equals(((StateCell) slot).getValue())) {
            ((StateCell) slot).setValue(value);
        }
        return (StateHolder) slot;
    }
}
