package unnamed;

/** Stand-in for Compose UI library code: MutableInteractionSource. Plain: see Listener. */
public class MutableInteractionSource extends Listener {
}
