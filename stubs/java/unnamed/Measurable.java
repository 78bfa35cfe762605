package unnamed;

/** Stand-in for Compose UI library code: Measurable. Plain: a measured child has no size. */
public class Measurable {
    public MeasuredChild measure(long constraints) {
        return new MeasuredChild();
    }
}
