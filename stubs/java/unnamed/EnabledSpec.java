package unnamed;

/** Stand-in for Compose UI library code: material widget parameter (enabled/icon spec) of selector. Plain: called members only. */
public class EnabledSpec {
}
