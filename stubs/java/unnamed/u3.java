package unnamed;

/** Stand-in for Compose foundation library code: the bridge updated with a scroll state's values (current value a, maximum d). */
public class u3 {
    public int value;
    public int maxValue;

    public void a(int value) {
        this.value = value;
    }

    public void d(int maxValue) {
        this.maxValue = maxValue;
    }
}
