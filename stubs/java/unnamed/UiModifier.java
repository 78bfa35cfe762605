package unnamed;

/** Stand-in for Compose UI library code: Modifier; same as oa1 (a name of Modifier; see oa1). Plain: called members only. */
public interface UiModifier extends oa1 {
}
