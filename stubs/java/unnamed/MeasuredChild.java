package unnamed;

/** Stand-in for Compose UI library code: Placeable (measured width and height). */
public class MeasuredChild {
    public int width;
    public int height;
}
