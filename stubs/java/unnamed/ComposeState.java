package unnamed;

/** Stand-in for Compose UI library code: a node's subcomposition state (active as a state, interactive). */
public class ComposeState {
    public final StateCell active = n80.F(Boolean.TRUE);
    public boolean interactive = true;
}
