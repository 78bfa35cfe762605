package unnamed;

/** Stand-in for Compose animation library code: DecayAnimationSpec of a fling. Plain: nothing decays. */
public class DecayAnimation {
}
