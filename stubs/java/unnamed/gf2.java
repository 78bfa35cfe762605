package unnamed;

/** Stand-in for Compose UI library code: text context-menu/toolbar item payload (foundation text). Plain: called members only. */
public class gf2 {
}
