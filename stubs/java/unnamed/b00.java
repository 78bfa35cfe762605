package unnamed;

/** Stand-in for Compose UI library code: Modifier.clip(shape). Plain: nothing is drawn, the modifier is given back. */
public class b00 {
    public static Modifier g(Object modifier, Object shape) {
        return la1.of(modifier);
    }
}
