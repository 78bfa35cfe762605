package unnamed;

/** Stand-in for Compose graphics library code: a colour-space transfer function (DoubleFunction). Plain: called members only. */
public interface DoubleFunction {
    double c(double value);
}
