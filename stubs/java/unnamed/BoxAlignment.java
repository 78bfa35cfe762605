package unnamed;

/** Stand-in for Compose UI library code: Alignment (Alignment.TopStart), the same Alignment as {@link Alignment}. Plain: called members only. */
public class BoxAlignment extends Alignment {
}
