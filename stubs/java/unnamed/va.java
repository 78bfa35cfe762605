package unnamed;

/** Stand-in for Compose animation library code: an Animatable of a float. Nothing animates: a target is reached at once. Plain: called members only. */
public class va {
    private float value;
    /** isRunning: never, here. */
    public final ba2<Object> isRunning = () -> Boolean.FALSE;
    /** The same running flag under the name the refresh effect's watcher reads. */
    public final ba2<Object> flow = isRunning;

    public va(float value) {
        this.value = value;
    }

    public float value() {
        return value;
    }

    public void snap(float value) {
        this.value = value;
    }

    public Object snapTo(float target) {
        this.value = target;
        return kotlin.Unit.INSTANCE;
    }

    /** snapTo under the name the refresh effect's watcher calls. */
    public Object invoke(float target) {
        return snapTo(target);
    }

    public Object animateTo(float target) {
        this.value = target;
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo a non-float target (a colour, a spring state): nothing to keep. */
    public Object animateTo(Object target, Object spec) {
        return kotlin.Unit.INSTANCE;
    }

    public Object animateTo(float target, Object spec) {
        this.value = target;
        return kotlin.Unit.INSTANCE;
    }
}
