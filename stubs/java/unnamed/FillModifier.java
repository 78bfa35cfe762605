package unnamed;

/** Stand-in for Compose UI library code: the FillElement type (fillMaxSize / fillMaxWidth). Plain: sizes nothing. */
public class FillModifier implements Modifier {
}
