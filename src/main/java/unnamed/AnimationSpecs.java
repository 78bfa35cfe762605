/*
 * Holds two shared motion specs, built once when the class loads, each from a MotionCurve with its
 * own selector code.
 */
package unnamed;

public abstract class AnimationSpecs {
    static {
        MotionSpec spec;
        MotionSpec spec0;
        spec = new MotionSpec(new MotionCurve((byte) 16),
                (byte) 0);

        // The fade spec uses curve code 16 and the slide spec uses code 17, both with mode 0.
        fadeSpec = spec;

        spec0 = new MotionSpec(new MotionCurve((byte) 17),
                (byte) 0);

        slideSpec = spec0;
    }

    public static final MotionSpec fadeSpec;
    public static final MotionSpec slideSpec;
}
