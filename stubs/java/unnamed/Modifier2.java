package unnamed;

/** Stand-in for Compose UI library code: compose ui Modifier; same as Modifier (a name of Modifier; see oa1). Plain: called members only. */
public interface Modifier2 extends oa1 {
}
