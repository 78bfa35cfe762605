package unnamed;

/** Stand-in for Compose foundation library code: the default fling decay. */
public class DefaultDecayAnimation extends DecayAnimation {
}
