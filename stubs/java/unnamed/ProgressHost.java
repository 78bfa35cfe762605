package unnamed;

/** Stand-in for Compose Material library code: a component state with a predictive-back progress Animatable. Plain: called members only. */
public class ProgressHost {
    public final va progress = new va(0f);
}
