package unnamed;

/** Stand-in for Compose UI library code: the FocusOwner (activeNode). Plain: no focus tree. */
public class FocusController extends FocusOwnerImpl {
}
