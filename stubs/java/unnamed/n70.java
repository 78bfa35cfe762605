package unnamed;

/** Stand-in for Compose graphics library code: a colour-space transfer function (DoubleFunction). Plain: called members only. */
public interface n70 {
    double c(double value);
}
