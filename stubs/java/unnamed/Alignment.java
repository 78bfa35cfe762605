package unnamed;

/** Stand-in for Compose UI library code: Alignment (two-dimensional) as the wrapContent modifiers take it. Plain: nothing is placed. */
public class Alignment {
}
