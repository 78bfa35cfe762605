package unnamed;

/** Stand-in for Compose Material library code: icons holder (k attach, l save, m image). Plain: called members only. */
public final class ok0 {
    public static final do0 k = new VectorIcon("Attachment");
    public static final do0 l = new VectorIcon("Save");
    public static final do0 m = new VectorIcon("Image");

    private ok0() {
    }
}
