package unnamed;

/** Stand-in for Compose UI library code: text field selection manager (rv). Plain: called members only. */
public class gj {
}
