package unnamed;

/**
 * Stand-in for Compose UI library code: the size modifiers (fillMaxSize c, fillMaxWidth d,
 * fillMaxHeight e, height f, heightIn, size m, width q, widthIn r). Plain: nothing is measured,
 * so each gives its modifier back.
 */
public class i72 {
    /** Modifier.fillMaxSize() as an element. */
    public static final FillElement c = new FillElement(3, 1.0F);

    public static Modifier c(Object modifier) {
        return la1.of(modifier);
    }

    public static Modifier d(Object modifier, float fraction) {
        return la1.of(modifier);
    }

    public static Modifier e(Object modifier) {
        return la1.of(modifier);
    }

    public static Modifier f(Object modifier, float height) {
        return la1.of(modifier);
    }

    public static Modifier heightIn(Object modifier, float min, float max, int defaults) {
        return la1.of(modifier);
    }

    public static Modifier m(Object modifier, float size) {
        return la1.of(modifier);
    }

    public static Modifier q(Object modifier, float width) {
        return la1.of(modifier);
    }

    public static Modifier r(Object modifier, float width) {
        return la1.of(modifier);
    }
}
