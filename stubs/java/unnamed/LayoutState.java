package unnamed;

/** Stand-in for Compose UI library code: layout node draw/layer state (subcompose draw observation). Plain: called members only. */
public class LayoutState {
}
