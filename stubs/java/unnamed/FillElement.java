package unnamed;

/** Stand-in for Compose UI library code: the FillElement modifier (fillMaxSize). Plain: it sizes nothing. */
public final class FillElement implements Modifier {
    final int direction;
    final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
