package unnamed;

/** Stand-in for Compose UI library code: the fillMaxWidth FillElement constant. */
public class fillMax extends FillModifier {
}
