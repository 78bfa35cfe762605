package unnamed;

/** Stand-in for Compose UI library code: ComposeUiNode SetCompositeKeyHash function type. Plain: called members only. */
public class KeyHashUpdate {
}
