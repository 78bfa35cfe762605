package unnamed;

/** Stand-in for Compose animation library code: Animatable<Float> / a float state. Plain: values are set at once, nothing animates. */
public class FloatAnimatable {
    float value;

    public FloatAnimatable(float initial) {
        this.value = initial;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }

    public float current() {
        return value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
