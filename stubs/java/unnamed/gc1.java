package unnamed;

/** Stand-in for Compose UI library code: MutableInteractionSource. Plain: see Listener. */
public class gc1 extends Listener {
}
