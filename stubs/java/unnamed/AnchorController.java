package unnamed;

/** Stand-in for Compose UI library code: text SelectionManager (selection handles/magnifier); same as SelectionController. Plain: called members only. */
public class AnchorController {
}
