package unnamed;

/** Stand-in for Compose UI library code: Arrangement.Top. Plain: nothing is placed. */
public class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement();
}
