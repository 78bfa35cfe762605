/*
 * Two callbacks share one class. Kind 0 tests a notifier state against a stored angle value and
 * latches a match into a shared flag. Kind 1 turns a frame time into the play time of a transition
 * and advances it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

/**
 * Kind 0: decides from the state's status and orientation whether the angle matches,
 * latching the result in a flag. Kind 1: per-frame callback advancing a transition,
 * scaled by the given duration factor.
 */
public final class ScrollStateEffect implements Function1<Object, Object> {
    public final byte kind;
    public final float value;
    public final Object target;

    public ScrollStateEffect(float value, Ref.BooleanRef target) {
        this.kind = 0;
        this.value = value;
        this.target = target;
    }

    public ScrollStateEffect(TimedTransition target, float value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        boolean result = false;
        float value = this.value;
        switch (this.kind) {
            case 0: {
                Ref.BooleanRef flag = (Ref.BooleanRef) this.target;
                MailNotifierState state = (MailNotifierState) o;
                boolean waiting = Intrinsics.areEqual(state.status(), "waiting");
                boolean inRange;
                if (state.orientation() != null) {
                    Store orientation = state.orientation();
                    // Horizontal accepts values up to 30, and other orientations accept values
                    // above 30 up to 90, so 45 matches only when not horizontal.
                    if (orientation == Store.Horizontal ? value <= 30.0F : value > 30.0F && value <= 90.0F) {
                        inRange = true;
                    } else {
                        inRange = false;
                    }
                } else {
                    inRange = false;
                }
                // Once the flag is true it stays true, so the callback returns true until the
                // first match and false on every call after it.
                if (flag.element || waiting && inRange) {
                    result = true;
                }
                flag.element = result;
                return !result;
            }
            default: {
                TimedTransition transition = (TimedTransition) this.target;
                long frameTime = (Long) o;
                boolean stopped = transition.isStopped();
                Timeline startTime = transition.startTime;
                if (!stopped) {
                    // Long.MIN_VALUE marks a transition with no start yet, so the first frame
                    // records its time and sets running.
                    if (startTime.get() == Long.MIN_VALUE) {
                        startTime.set(frameTime);
                        transition.state.running.setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.get();
                    if (value != 0.0F) {
                        // The elapsed time is divided by the factor and rounded, so 1000 elapsed
                        // with a factor of 2 gives 500. A zero factor leaves it unscaled.
                        playTime = MathKt.roundToLong((double) playTime / value);
                    }
                    if (transition.pending == null) {
                        transition.playTime.set(playTime);
                    }
                    // The second argument is true only when the factor is zero.
                    transition.advance(playTime, value == 0.0F ? true : result);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
