package unnamed;

/** Stand-in for Compose material library code: the state of a panel (drawer or sheet). */
public class PanelState {
}
