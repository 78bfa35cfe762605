package unnamed;

/** Stand-in for Compose UI library code: DrawTransform. Plain: nothing is drawn. */
public class Engine {
    public void scale(float scaleX, float scaleY, long pivot) {
    }
}
